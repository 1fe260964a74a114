/*
 * Creates SerieDetailActivityViewModel from a cast repository, a favorites repository and a series
 * repository. Each is reached through its own provider, stored at construction. get takes one
 * instance from each provider in that order, and newInstance forwards them to the view model
 * constructor. Every get call yields a new view model, and the providers decide whether
 * repositories are reused.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.CastRepository;
import com.drabenor.apps.coreapps.repositories.FavoritesRepository;
import com.drabenor.apps.coreapps.repositories.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SerieDetailActivityViewModelFactory implements Factory<SerieDetailActivityViewModel> {
  /**
   * The CastRepository is the first argument here, whereas MovieDetailActivityViewModelFactory
   * takes it last.
   */
  private final Provider<CastRepository> tmdbRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SerieDetailActivityViewModelFactory(Provider<CastRepository> tmdbRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.tmdbRepositoryProvider = tmdbRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SerieDetailActivityViewModel get() {
    // Argument order follows the constructor: cast, favorites, series.
    return newInstance(tmdbRepositoryProvider.get(), favoritesRepositoryProvider.get(), seriesRepositoryProvider.get());
  }

  public static SerieDetailActivityViewModelFactory create(
      Provider<CastRepository> tmdbRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SerieDetailActivityViewModelFactory(tmdbRepositoryProvider, favoritesRepositoryProvider, seriesRepositoryProvider);
  }

  /**
   * Lets code that already holds all three repositories construct the view model directly.
   */
  public static SerieDetailActivityViewModel newInstance(CastRepository tmdbRepository,
      FavoritesRepository favoritesRepository, SeriesRepository seriesRepository) {
    return new SerieDetailActivityViewModel(tmdbRepository, favoritesRepository, seriesRepository);
  }
}
