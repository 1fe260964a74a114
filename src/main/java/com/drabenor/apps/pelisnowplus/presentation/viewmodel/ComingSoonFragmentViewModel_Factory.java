/*
 * Builds ComingSoonFragmentViewModel as a Dagger Factory. Each get pulls a ComingSoonRepository
 * from the stored provider and passes it to newInstance, so a new view model is built per call.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.ComingSoonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComingSoonFragmentViewModel_Factory implements Factory<ComingSoonFragmentViewModel> {
  /**
   * Read on every get. The factory holds only the provider, not a repository.
   */
  private final Provider<ComingSoonRepository> repositoryProvider;

  public ComingSoonFragmentViewModel_Factory(Provider<ComingSoonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ComingSoonFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static route to the factory, equivalent to calling the constructor.
   */
  public static ComingSoonFragmentViewModel_Factory create(
      Provider<ComingSoonRepository> repositoryProvider) {
    return new ComingSoonFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository, with no provider lookup.
   */
  public static ComingSoonFragmentViewModel newInstance(ComingSoonRepository repository) {
    return new ComingSoonFragmentViewModel(repository);
  }
}
