/*
 * Dagger factory that builds SearchContentFragmentViewModel from the movies, series and sagas
 * repositories. It holds providers rather than instances, so each get() asks every provider again
 * and returns a new view model. Whether the repositories are shared between view models depends on
 * how those providers are scoped. create() wraps providers into a factory, while newInstance()
 * builds a view model from instances the caller already has.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;
import com.drabenor.apps.coreapps.repositories.SagasRepository;
import com.drabenor.apps.coreapps.repositories.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchContentFragmentViewModelFactory implements Factory<SearchContentFragmentViewModel> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<SeriesRepository> seriesRepositoryProvider;

  private final Provider<SagasRepository> sagasRepositoryProvider;

  public SearchContentFragmentViewModelFactory(Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<SagasRepository> sagasRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.sagasRepositoryProvider = sagasRepositoryProvider;
  }

  @Override
  public SearchContentFragmentViewModel get() {
    // Resolves the three providers at call time, in constructor order (movies, series, sagas),
    // then delegates to newInstance.
    return newInstance(moviesRepositoryProvider.get(), seriesRepositoryProvider.get(), sagasRepositoryProvider.get());
  }

  public static SearchContentFragmentViewModelFactory create(
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<SagasRepository> sagasRepositoryProvider) {
    // A new factory is made on each call, and it stores the providers only, without resolving
    // them.
    return new SearchContentFragmentViewModelFactory(moviesRepositoryProvider, seriesRepositoryProvider, sagasRepositoryProvider);
  }

  public static SearchContentFragmentViewModel newInstance(MoviesRepository moviesRepository,
      SeriesRepository seriesRepository, SagasRepository sagasRepository) {
    // Static, so callers can build the view model without creating a factory.
    return new SearchContentFragmentViewModel(moviesRepository, seriesRepository, sagasRepository);
  }
}
