/*
 * Builds AnimesFragmentViewModel objects for injection. create wraps a MoviesRepository provider
 * and a SeriesRepository provider in a factory. Each get call pulls one repository from each
 * provider and hands both to newInstance, which calls the view model constructor. No view model is
 * cached, so every get yields a new one.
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
public final class AnimesFragmentViewModelFactory implements Factory<AnimesFragmentViewModel> {
  /**
   * Consulted again on every get call; whether the same repository comes back each time depends on
   * how its provider is bound.
   */
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<SeriesRepository> animesRepositoryProvider;

  public AnimesFragmentViewModelFactory(Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> animesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.animesRepositoryProvider = animesRepositoryProvider;
  }

  @Override
  public AnimesFragmentViewModel get() {
    // The movies provider is read before the series one, and newInstance forwards both by position
    // to the constructor; the two types differ, so swapped arguments would fail to compile.
    return newInstance(moviesRepositoryProvider.get(), animesRepositoryProvider.get());
  }

  public static AnimesFragmentViewModelFactory create(
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SeriesRepository> animesRepositoryProvider) {
    return new AnimesFragmentViewModelFactory(moviesRepositoryProvider, animesRepositoryProvider);
  }

  public static AnimesFragmentViewModel newInstance(MoviesRepository moviesRepository,
      SeriesRepository animesRepository) {
    return new AnimesFragmentViewModel(moviesRepository, animesRepository);
  }
}
