/*
 * Builds SagaDetailActivityViewModel from a sagas repository and a favorites repository. The
 * factory stores the two providers given to create or its constructor. Each get fetches one
 * repository from each provider and calls newInstance, which passes them to the view model
 * constructor, sagas first. No view model is kept, so consecutive get calls give distinct objects.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.FavoritesRepository;
import com.drabenor.apps.coreapps.repositories.SagasRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SagaDetailActivityViewModelFactory implements Factory<SagaDetailActivityViewModel> {
  private final Provider<SagasRepository> sagasRepositoryProvider;

  /**
   * The same repository type feeds the favorites and detail factories in this package; whether
   * they share one instance depends on the binding behind this provider.
   */
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public SagaDetailActivityViewModelFactory(Provider<SagasRepository> sagasRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.sagasRepositoryProvider = sagasRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public SagaDetailActivityViewModel get() {
    // Both providers are queried per call; the repositories they return are never stored in
    // fields.
    return newInstance(sagasRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static SagaDetailActivityViewModelFactory create(
      Provider<SagasRepository> sagasRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new SagaDetailActivityViewModelFactory(sagasRepositoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both repositories can skip the providers.
   */
  public static SagaDetailActivityViewModel newInstance(SagasRepository sagasRepository,
      FavoritesRepository favoritesRepository) {
    return new SagaDetailActivityViewModel(sagasRepository, favoritesRepository);
  }
}
