/*
 * Builds ExtractVideoInfoFragmentViewModel objects for Dagger. The constructor stores a Provider
 * of VideoSourceRepository, and each get() call takes one repository from it and passes it to
 * newInstance, which calls the view model constructor.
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
public final class ExtractVideoInfoFragmentViewModelFactory implements Factory<ExtractVideoInfoFragmentViewModel> {
  /**
   * Read once per get() call, so whether two view models share a repository depends on the scope
   * of the bound Provider.
   */
  private final Provider<VideoSourceRepository> videoSourcesRepositoryProvider;

  public ExtractVideoInfoFragmentViewModelFactory(
      Provider<VideoSourceRepository> videoSourcesRepositoryProvider) {
    this.videoSourcesRepositoryProvider = videoSourcesRepositoryProvider;
  }

  @Override
  public ExtractVideoInfoFragmentViewModel get() {
    return newInstance(videoSourcesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given Provider in a new factory, the same as calling the
   * constructor directly.
   */
  public static ExtractVideoInfoFragmentViewModelFactory create(
      Provider<VideoSourceRepository> videoSourcesRepositoryProvider) {
    return new ExtractVideoInfoFragmentViewModelFactory(videoSourcesRepositoryProvider);
  }

  /**
   * Builds a view model from an already obtained repository with no Provider involved. get()
   * delegates here after resolving the Provider.
   */
  public static ExtractVideoInfoFragmentViewModel newInstance(
      VideoSourceRepository videoSourcesRepository) {
    return new ExtractVideoInfoFragmentViewModel(videoSourcesRepository);
  }
}
