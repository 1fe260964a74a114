/*
 * Builds KeepWachingChapterFragmentViewModel as a Dagger Factory. Each get fetches a
 * SeriesRepository from the stored provider and passes it to newInstance, so a new view model
 * comes back on every call. The factory's class name and the view model's type name are spelled
 * differently, so both must be used exactly as written.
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
public final class KeepWatchingChapterFragmentViewModel_Factory implements Factory<KeepWachingChapterFragmentViewModel> {
  /**
   * Queried on every get. No repository is kept here.
   */
  private final Provider<SeriesRepository> repositoryProvider;

  public KeepWatchingChapterFragmentViewModel_Factory(Provider<SeriesRepository> repositoryProvider
  ) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KeepWachingChapterFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static way to obtain the factory, identical in effect to the constructor.
   */
  public static KeepWatchingChapterFragmentViewModel_Factory create(
      Provider<SeriesRepository> repositoryProvider) {
    return new KeepWatchingChapterFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand.
   */
  public static KeepWachingChapterFragmentViewModel newInstance(SeriesRepository repository) {
    return new KeepWachingChapterFragmentViewModel(repository);
  }
}
