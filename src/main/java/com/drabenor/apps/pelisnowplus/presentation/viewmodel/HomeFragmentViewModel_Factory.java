/*
 * Builds HomeFragmentViewModel as a Dagger Factory from three repository providers. Each get calls
 * the movies, series and sagas providers in that order, then passes the three results to
 * newInstance in the same order as the view model's constructor, so every call yields a new view
 * model. The constructor, create and newInstance all take their arguments in the order movies,
 * series, sagas.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;
import com.drabenor.apps.coreapps.repositories.SagasRepository;
import com.drabenor.apps.coreapps.repositories.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  /**
   * Each provider is queried once per get call. The factory stores no repositories itself.
   */
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<SeriesRepository> seriesRepositoryProvider;

  private final Provider<SagasRepository> sagasRepositoryProvider;

  public HomeFragmentViewModel_Factory(Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<SagasRepository> sagasRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.sagasRepositoryProvider = sagasRepositoryProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // Provider calls run left to right: movies, then series, then sagas. Any exception from one
    // stops the later calls and the construction.
    return newInstance(moviesRepositoryProvider.get(), seriesRepositoryProvider.get(), sagasRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It forwards the three providers in unchanged order.
   */
  public static HomeFragmentViewModel_Factory create(
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<SagasRepository> sagasRepositoryProvider) {
    return new HomeFragmentViewModel_Factory(moviesRepositoryProvider, seriesRepositoryProvider ,sagasRepositoryProvider);
  }

  /**
   * Direct construction path. Argument positions must match HomeFragmentViewModel's constructor,
   * because all three are distinct repository types only by declaration.
   */
  public static HomeFragmentViewModel newInstance(MoviesRepository moviesRepository,
      SeriesRepository seriesRepository, SagasRepository sagasRepository) {
    return new HomeFragmentViewModel(moviesRepository, seriesRepository, sagasRepository);
  }
}
