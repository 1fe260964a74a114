/*
 * Creates a CastsFragmentViewModel from one CastRepository. create stores the provider, and get()
 * resolves it and passes the repository to newInstance, which calls the constructor directly.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.drabenor.apps.coreapps.repositories.CastRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CastsFragmentViewModelFactory implements Factory<CastsFragmentViewModel> {
  private final Provider<CastRepository> tMDBRepositoryProvider;

  public CastsFragmentViewModelFactory(Provider<CastRepository> tMDBRepositoryProvider) {
    this.tMDBRepositoryProvider = tMDBRepositoryProvider;
  }

  @Override
  public CastsFragmentViewModel get() {
    // The provider is queried on every call, so each get() returns a fresh view model built on
    // whatever repository the binding supplies.
    return newInstance(tMDBRepositoryProvider.get());
  }

  public static CastsFragmentViewModelFactory create(
      Provider<CastRepository> tMDBRepositoryProvider) {
    return new CastsFragmentViewModelFactory(tMDBRepositoryProvider);
  }

  public static CastsFragmentViewModel newInstance(CastRepository tMDBRepository) {
    return new CastsFragmentViewModel(tMDBRepository);
  }
}
