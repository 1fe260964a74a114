/*
 * Assembles a FilterProducersFragmentViewModel from a movies repository and a series repository.
 * The two providers are fixed at construction through create. get() resolves both and hands them,
 * movies first, to newInstance, which calls the constructor in that same order.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;
import com.drabenor.apps.coreapps.repositories.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterProducersFragmentViewModelFactory implements Factory<FilterProducersFragmentViewModel> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public FilterProducersFragmentViewModelFactory(Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public FilterProducersFragmentViewModel get() {
    // Both providers are read on every call, movies before series, so each get() produces a
    // separate view model instance.
    return newInstance(moviesRepositoryProvider.get(), seriesRepositoryProvider.get());
  }

  public static FilterProducersFragmentViewModelFactory create(
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new FilterProducersFragmentViewModelFactory(moviesRepositoryProvider, seriesRepositoryProvider);
  }

  /**
   * Usable directly when both repositories are already at hand, with no providers involved.
   */
  public static FilterProducersFragmentViewModel newInstance(MoviesRepository moviesRepository,
      SeriesRepository seriesRepository) {
    return new FilterProducersFragmentViewModel(moviesRepository, seriesRepository);
  }
}
