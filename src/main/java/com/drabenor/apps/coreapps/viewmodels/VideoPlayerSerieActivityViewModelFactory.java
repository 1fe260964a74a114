/*
 * Builds VideoPlayerSerieActivityViewModel objects from three Providers: a Context bound under the
 * ApplicationContext qualifier named in the class metadata, a SeriesRepository and a
 * ComingSoonRequester. Each get() call takes one value from every Provider, in that order. It
 * hands them to newInstance, which passes them by position to the view model constructor.
 */
package com.drabenor.apps.coreapps.viewmodels;

import android.content.Context;

import com.drabenor.apps.coreapps.repositories.ComingSoonRequester;
import com.drabenor.apps.coreapps.repositories.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ApplicationContext"
)
@DaggerGenerated
public final class VideoPlayerSerieActivityViewModelFactory implements Factory<VideoPlayerSerieActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SeriesRepository> seriesRepositoryProvider;

  /**
   * Yields a ComingSoonRequester, which newInstance passes as the view model's third constructor
   * argument.
   */
  private final Provider<ComingSoonRequester> damagedVideoSourcesReportedRepositoryProvider;

  public VideoPlayerSerieActivityViewModelFactory(Provider<Context> contextProvider,
      Provider<SeriesRepository> seiresRepositoryProvider,
      Provider<ComingSoonRequester> damagedVideoSourcesReportedRepositoryProvider) {
    this.contextProvider = contextProvider;
    // Stored from the seiresRepositoryProvider parameter. The constructor and create both take the
    // Providers in the order context, series, ComingSoonRequester.
    this.seriesRepositoryProvider = seiresRepositoryProvider;
    this.damagedVideoSourcesReportedRepositoryProvider = damagedVideoSourcesReportedRepositoryProvider;
  }

  @Override
  public VideoPlayerSerieActivityViewModel get() {
    // Calls every Provider on each get(). Whether a dependency is new or shared across view models
    // depends on the scope of its binding.
    return newInstance(contextProvider.get(), seriesRepositoryProvider.get(), damagedVideoSourcesReportedRepositoryProvider.get());
  }

  /**
   * Static entry point that forwards the three Providers unchanged to the constructor.
   */
  public static VideoPlayerSerieActivityViewModelFactory create(
      Provider<Context> contextProvider, Provider<SeriesRepository> seiresRepositoryProvider,
      Provider<ComingSoonRequester> damagedVideoSourcesReportedRepositoryProvider) {
    return new VideoPlayerSerieActivityViewModelFactory(contextProvider, seiresRepositoryProvider, damagedVideoSourcesReportedRepositoryProvider);
  }

  /**
   * The arguments follow the view model constructor: Context, SeriesRepository,
   * ComingSoonRequester. The three types differ, so passing them in the wrong order would fail to
   * compile.
   */
  public static VideoPlayerSerieActivityViewModel newInstance(Context context,
      SeriesRepository seiresRepository,
      ComingSoonRequester damagedVideoSourcesReportedRepository) {
    return new VideoPlayerSerieActivityViewModel(context, seiresRepository, damagedVideoSourcesReportedRepository);
  }
}
