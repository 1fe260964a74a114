/*
 * Builds VideoPlayerMovieActivityViewModel instances for Dagger. It holds three providers: a
 * context marked by the qualifier metadata as the application context, a movies repository and a
 * ComingSoonRequester. On each get call it pulls one value from every provider and passes them, in
 * constructor order, to newInstance. create is a static shorthand for the constructor, and
 * newInstance can be called directly with values already in hand. The empty scope metadata marks
 * the factory as unscoped, so nothing here caches a view model between calls.
 */
package com.drabenor.apps.coreapps.players;

import android.content.Context;

import com.drabenor.apps.coreapps.repositories.ComingSoonRequester;
import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class VideoPlayerMovieActivityViewModelFactory implements Factory<VideoPlayerMovieActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  /**
   * Supplies the third constructor argument, which is typed as ComingSoonRequester.
   */
  private final Provider<ComingSoonRequester> damagedVideoSourcesReportedRepositoryProvider;

  public VideoPlayerMovieActivityViewModelFactory(Provider<Context> contextProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<ComingSoonRequester> damagedVideoSourcesReportedRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.damagedVideoSourcesReportedRepositoryProvider = damagedVideoSourcesReportedRepositoryProvider;
  }

  @Override
  public VideoPlayerMovieActivityViewModel get() {
    // Every call asks each provider again and builds a new view model; whether the dependencies
    // themselves are shared depends on how those providers are scoped.
    return newInstance(contextProvider.get(), moviesRepositoryProvider.get(), damagedVideoSourcesReportedRepositoryProvider.get());
  }

  public static VideoPlayerMovieActivityViewModelFactory create(
      Provider<Context> contextProvider, Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<ComingSoonRequester> damagedVideoSourcesReportedRepositoryProvider) {
    // Stores the providers without calling them; nothing is resolved until get is called.
    return new VideoPlayerMovieActivityViewModelFactory(contextProvider, moviesRepositoryProvider, damagedVideoSourcesReportedRepositoryProvider);
  }

  /**
   * The arguments must stay in the view model constructor's order: context, movies repository,
   * then requester.
   */
  public static VideoPlayerMovieActivityViewModel newInstance(Context context,
      MoviesRepository moviesRepository,
      ComingSoonRequester damagedVideoSourcesReportedRepository) {
    return new VideoPlayerMovieActivityViewModel(context, moviesRepository, damagedVideoSourcesReportedRepository);
  }
}
