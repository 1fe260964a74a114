/*
 * Builds NovelaDetailActivityViewModel from series, favorites and cast repositories. create fixes
 * the three providers, and get() resolves each one and passes them to newInstance, which calls the
 * constructor. The argument order is series, favorites, cast.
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
public final class NovelaDetailActivityViewModelFactory implements Factory<NovelaDetailActivityViewModel> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Holds the CastRepository provider, which get() resolves last.
   */
  private final Provider<CastRepository> tmdbRepositoryProvider;

  public NovelaDetailActivityViewModelFactory(Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CastRepository> tmdbRepositoryProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.tmdbRepositoryProvider = tmdbRepositoryProvider;
  }

  @Override
  public NovelaDetailActivityViewModel get() {
    // All three providers are consulted on every call, so each get() returns a new view model. If
    // any provider throws, no view model is built.
    return newInstance(seriesRepositoryProvider.get(), favoritesRepositoryProvider.get(), tmdbRepositoryProvider.get());
  }

  public static NovelaDetailActivityViewModelFactory create(
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CastRepository> tmdbRepositoryProvider) {
    return new NovelaDetailActivityViewModelFactory(seriesRepositoryProvider, favoritesRepositoryProvider, tmdbRepositoryProvider);
  }

  /**
   * Lets callers construct the view model from instances they already hold, bypassing the
   * providers. The parameter order must follow the constructor's.
   */
  public static NovelaDetailActivityViewModel newInstance(SeriesRepository seriesRepository,
      FavoritesRepository favoritesRepository, CastRepository tmdbRepository) {
    return new NovelaDetailActivityViewModel(seriesRepository, favoritesRepository, tmdbRepository);
  }
}
