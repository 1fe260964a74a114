/*
 * Builds a CastDetailsViewModel from three repositories, each pulled from its own Provider. The
 * container calls create once with the providers, then calls get() whenever it needs a view model.
 * newInstance performs the same construction without going through providers. Arguments reach the
 * constructor in the order cast, movies, series.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.CastRepository;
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
public final class CastDetailsViewModelFactory implements Factory<CastDetailsViewModel> {
  private final Provider<CastRepository> tmdbRepositoryProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public CastDetailsViewModelFactory(Provider<CastRepository> tmdbRepositoryProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.tmdbRepositoryProvider = tmdbRepositoryProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public CastDetailsViewModel get() {
    // Each call asks all three providers again, so every get() yields a new view model. Whether
    // the repositories are shared between calls depends on how their providers are bound.
    return newInstance(tmdbRepositoryProvider.get(), moviesRepositoryProvider.get(), seriesRepositoryProvider.get());
  }

  public static CastDetailsViewModelFactory create(Provider<CastRepository> tmdbRepositoryProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new CastDetailsViewModelFactory(tmdbRepositoryProvider, moviesRepositoryProvider, seriesRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the instances can skip the providers.
   */
  public static CastDetailsViewModel newInstance(CastRepository tmdbRepository,
      MoviesRepository moviesRepository, SeriesRepository seriesRepository) {
    return new CastDetailsViewModel(tmdbRepository, moviesRepository, seriesRepository);
  }
}
