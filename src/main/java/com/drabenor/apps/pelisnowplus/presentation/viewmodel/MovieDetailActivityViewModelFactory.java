/*
 * Produces MovieDetailActivityViewModel from three repositories: movies, favorites and cast.
 * create or the constructor stores one provider per repository. get draws one repository from each
 * provider, and newInstance passes them to the view model constructor in that order. Each get call
 * builds a new view model; the factory holds nothing beyond the providers.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.CastRepository;
import com.drabenor.apps.coreapps.repositories.FavoritesRepository;
import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailActivityViewModelFactory implements Factory<MovieDetailActivityViewModel> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Holds the CastRepository provider; it arrives as the constructor's tmdBRepositoryProvider
   * argument and is the third argument throughout.
   */
  private final Provider<CastRepository> tmdbRepositoryProvider;

  public MovieDetailActivityViewModelFactory(Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CastRepository> tmdBRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.tmdbRepositoryProvider = tmdBRepositoryProvider;
  }

  @Override
  public MovieDetailActivityViewModel get() {
    // Three provider lookups run in field order on every call; the three types differ, so a mix-up
    // in argument order would fail to compile rather than inject the wrong repository.
    return newInstance(moviesRepositoryProvider.get(), favoritesRepositoryProvider.get(), tmdbRepositoryProvider.get());
  }

  public static MovieDetailActivityViewModelFactory create(
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CastRepository> tmdBRepositoryProvider) {
    return new MovieDetailActivityViewModelFactory(moviesRepositoryProvider, favoritesRepositoryProvider, tmdBRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three repositories build the view model without any
   * providers.
   */
  public static MovieDetailActivityViewModel newInstance(MoviesRepository moviesRepository,
      FavoritesRepository favoritesRepository, CastRepository tmdBRepository) {
    return new MovieDetailActivityViewModel(moviesRepository, favoritesRepository, tmdBRepository);
  }
}
