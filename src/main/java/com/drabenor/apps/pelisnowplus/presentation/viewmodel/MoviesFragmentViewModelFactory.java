/*
 * Produces a MoviesFragmentViewModel from a MoviesRepository and a SagasRepository. The providers
 * handed to create are kept for the factory's lifetime. Each get() resolves them and calls
 * newInstance, which invokes the constructor with movies first and sagas second.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;
import com.drabenor.apps.coreapps.repositories.SagasRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoviesFragmentViewModelFactory implements Factory<MoviesFragmentViewModel> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<SagasRepository> sagasRepositoryProvider;

  public MoviesFragmentViewModelFactory(Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SagasRepository> sagasRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.sagasRepositoryProvider = sagasRepositoryProvider;
  }

  @Override
  public MoviesFragmentViewModel get() {
    // Nothing is cached here, so every call creates a new view model. Any reuse of the
    // repositories comes from their own bindings.
    return newInstance(moviesRepositoryProvider.get(), sagasRepositoryProvider.get());
  }

  public static MoviesFragmentViewModelFactory create(
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SagasRepository> sagasRepositoryProvider) {
    return new MoviesFragmentViewModelFactory(moviesRepositoryProvider, sagasRepositoryProvider);
  }

  /**
   * Static entry point for building the view model from instances that are already available.
   */
  public static MoviesFragmentViewModel newInstance(MoviesRepository moviesRepository,
      SagasRepository sagasRepository) {
    return new MoviesFragmentViewModel(moviesRepository, sagasRepository);
  }
}
