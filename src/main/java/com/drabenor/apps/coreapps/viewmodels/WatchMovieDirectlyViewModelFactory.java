/*
 * Builds WatchMovieDirectlyViewModel objects. The constructor keeps a Provider of
 * VideoSourceRepository, and each get() takes one repository from it and calls newInstance, which
 * calls the view model constructor.
 */
package com.drabenor.apps.coreapps.viewmodels;

import com.drabenor.apps.coreapps.repositories.VideoSourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchMovieDirectlyViewModelFactory implements Factory<WatchMovieDirectlyViewModel> {
  /**
   * Queried on every get(), so repository sharing across view models follows the scope of this
   * binding.
   */
  private final Provider<VideoSourceRepository> videoSourcesRepositoryProvider;

  public WatchMovieDirectlyViewModelFactory(
      Provider<VideoSourceRepository> videoSourcesRepositoryProvider) {
    this.videoSourcesRepositoryProvider = videoSourcesRepositoryProvider;
  }

  @Override
  public WatchMovieDirectlyViewModel get() {
    return newInstance(videoSourcesRepositoryProvider.get());
  }

  /**
   * Wraps the Provider in a new factory; it does the same thing as the public constructor.
   */
  public static WatchMovieDirectlyViewModelFactory create(
      Provider<VideoSourceRepository> videoSourcesRepositoryProvider) {
    return new WatchMovieDirectlyViewModelFactory(videoSourcesRepositoryProvider);
  }

  /**
   * Creates the view model from a repository the caller already has, without going through a
   * Provider.
   */
  public static WatchMovieDirectlyViewModel newInstance(
      VideoSourceRepository videoSourcesRepository) {
    return new WatchMovieDirectlyViewModel(videoSourcesRepository);
  }
}
