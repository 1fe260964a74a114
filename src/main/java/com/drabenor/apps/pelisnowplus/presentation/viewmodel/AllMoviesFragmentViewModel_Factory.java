/*
 * Builds AllMoviesFragmentViewModel as a Dagger Factory. Each get asks the stored provider for a
 * MoviesRepository and passes it to newInstance, so every call constructs a new view model.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllMoviesFragmentViewModel_Factory implements Factory<AllMoviesFragmentViewModel> {
  /**
   * Queried on every get. This class keeps no repository of its own.
   */
  private final Provider<MoviesRepository> repositoryProvider;

  public AllMoviesFragmentViewModel_Factory(Provider<MoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllMoviesFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static creation path that matches the public constructor.
   */
  public static AllMoviesFragmentViewModel_Factory create(
      Provider<MoviesRepository> repositoryProvider) {
    return new AllMoviesFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository, with no provider involved.
   */
  public static AllMoviesFragmentViewModel newInstance(MoviesRepository repository) {
    return new AllMoviesFragmentViewModel(repository);
  }
}
