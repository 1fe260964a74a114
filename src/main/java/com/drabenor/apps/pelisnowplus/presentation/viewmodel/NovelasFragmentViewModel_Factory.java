/*
 * Builds NovelasFragmentViewModel as a Dagger Factory. get takes a SeriesRepository from the held
 * provider on each call and hands it to newInstance, so every call returns a new view model.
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
public final class NovelasFragmentViewModel_Factory implements Factory<NovelasFragmentViewModel> {
  /**
   * Consulted on every get. The factory holds no repository itself.
   */
  private final Provider<SeriesRepository> repositoryProvider;

  public NovelasFragmentViewModel_Factory(Provider<SeriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NovelasFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor.
   */
  public static NovelasFragmentViewModel_Factory create(
      Provider<SeriesRepository> repositoryProvider) {
    return new NovelasFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model from a given repository, with no provider.
   */
  public static NovelasFragmentViewModel newInstance(SeriesRepository repository) {
    return new NovelasFragmentViewModel(repository);
  }
}
