/*
 * Builds WebPlayerMovieViewModel objects from a MoviesRepository Provider and a SeriesRepository
 * Provider. Each get() call takes one value from each Provider, movies first, and passes both to
 * newInstance, which calls the view model constructor in that order.
 */
package com.drabenor.apps.coreapps.viewmodels;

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
public final class WebPlayerMovieViewModelFactory implements Factory<WebPlayerMovieViewModel> {
  /**
   * Read on every get(); the scope of its binding decides whether view models share a
   * MoviesRepository.
   */
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public WebPlayerMovieViewModelFactory(Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public WebPlayerMovieViewModel get() {
    // Resolves the movies Provider before the series Provider, following the order of the
    // newInstance parameters.
    return newInstance(moviesRepositoryProvider.get(), seriesRepositoryProvider.get());
  }

  /**
   * Static entry point that forwards both Providers to the constructor unchanged.
   */
  public static WebPlayerMovieViewModelFactory create(
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new WebPlayerMovieViewModelFactory(moviesRepositoryProvider, seriesRepositoryProvider);
  }

  /**
   * The view model takes movies then series. The two types differ, so passing them in the wrong
   * order would fail to compile.
   */
  public static WebPlayerMovieViewModel newInstance(MoviesRepository moviesRepository,
      SeriesRepository seriesRepository) {
    return new WebPlayerMovieViewModel(moviesRepository, seriesRepository);
  }
}
