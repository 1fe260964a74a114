/*
 * Supplies DoramasFragmentViewModel instances from a single SeriesRepository provider. Each get
 * call fetches a repository and passes it to newInstance, which runs the constructor. Nothing is
 * cached, so each get builds a fresh view model.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoramasFragmentViewModelFactory implements Factory<DoramasFragmentViewModel> {
  private final Provider<SeriesRepository> doramasRepositoryProvider;

  public DoramasFragmentViewModelFactory(Provider<SeriesRepository> doramasRepositoryProvider) {
    this.doramasRepositoryProvider = doramasRepositoryProvider;
  }

  @Override
  public DoramasFragmentViewModel get() {
    // newInstance can also be called directly when a repository is already at hand, skipping the
    // provider.
    return newInstance(doramasRepositoryProvider.get());
  }

  public static DoramasFragmentViewModelFactory create(
      Provider<SeriesRepository> doramasRepositoryProvider) {
    return new DoramasFragmentViewModelFactory(doramasRepositoryProvider);
  }

  public static DoramasFragmentViewModel newInstance(SeriesRepository doramasRepository) {
    return new DoramasFragmentViewModel(doramasRepository);
  }
}
