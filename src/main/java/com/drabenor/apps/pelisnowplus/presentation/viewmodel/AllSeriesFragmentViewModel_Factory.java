/*
 * Builds AllSeriesFragmentViewModel as a Dagger Factory. get draws a SeriesRepository from the
 * held provider on every call and hands it to newInstance, so each call yields a new view model.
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
public final class AllSeriesFragmentViewModel_Factory implements Factory<AllSeriesFragmentViewModel> {
  /**
   * Asked for a repository on each get call. Nothing is cached here.
   */
  private final Provider<SeriesRepository> repositoryProvider;

  public AllSeriesFragmentViewModel_Factory(Provider<SeriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllSeriesFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, used to obtain the factory.
   */
  public static AllSeriesFragmentViewModel_Factory create(
      Provider<SeriesRepository> repositoryProvider) {
    return new AllSeriesFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction with an already obtained repository.
   */
  public static AllSeriesFragmentViewModel newInstance(SeriesRepository repository) {
    return new AllSeriesFragmentViewModel(repository);
  }
}
