/*
 * Fills the seriesRepository field of an AllSeriesFragment. injectMembers takes one
 * SeriesRepository from the Provider stored at construction and hands it to the static
 * injectSeriesRepository, which performs the field write. That static method can also be called
 * directly with a repository already in hand.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import com.drabenor.apps.coreapps.repositories.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllSeriesFragmentMembersInjector implements dagger.MembersInjector<AllSeriesFragment> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public AllSeriesFragmentMembersInjector(Provider<SeriesRepository> seriesRepositoryProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  public static dagger.MembersInjector<AllSeriesFragment> create(
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new AllSeriesFragmentMembersInjector(seriesRepositoryProvider);
  }

  @Override
  public void injectMembers(AllSeriesFragment instance) {
    injectSeriesRepository(instance, seriesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSeriesFragment.seriesRepository")
  public static void injectSeriesRepository(AllSeriesFragment instance,
      SeriesRepository seriesRepository) {
    // Direct field write from this package, so AllSeriesFragment.seriesRepository must not be
    // private.
    instance.seriesRepository = seriesRepository;
  }
}
