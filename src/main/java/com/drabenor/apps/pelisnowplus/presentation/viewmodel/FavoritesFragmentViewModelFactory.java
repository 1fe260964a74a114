/*
 * Creates FavoritesFragmentViewModel instances from a single FavoritesRepository. get pulls the
 * repository from the stored provider and forwards it to newInstance, which invokes the
 * constructor. The factory keeps no view model, so each get gives a new one. The repository's
 * lifetime is whatever its provider binding gives.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesFragmentViewModelFactory implements Factory<FavoritesFragmentViewModel> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public FavoritesFragmentViewModelFactory(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public FavoritesFragmentViewModel get() {
    // The provider is queried on every call, not once in the constructor, so a binding that
    // creates a repository per request yields a fresh one per view model.
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static FavoritesFragmentViewModelFactory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new FavoritesFragmentViewModelFactory(favoritesRepositoryProvider);
  }

  public static FavoritesFragmentViewModel newInstance(FavoritesRepository favoritesRepository) {
    return new FavoritesFragmentViewModel(favoritesRepository);
  }
}
