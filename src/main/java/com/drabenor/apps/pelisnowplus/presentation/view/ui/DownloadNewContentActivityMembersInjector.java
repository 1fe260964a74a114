/*
 * Fills the moviesRepository field of a DownloadNewContentActivity. create and the constructor
 * only store the Provider, and the repository is first requested when injectMembers runs. The
 * static injectMoviesRepository does the field write, so it can also be used with a repository
 * obtained elsewhere.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DownloadNewContentActivityMembersInjector implements dagger.MembersInjector<DownloadNewContentActivity> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  public DownloadNewContentActivityMembersInjector(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  public static dagger.MembersInjector<DownloadNewContentActivity> create(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    return new DownloadNewContentActivityMembersInjector(moviesRepositoryProvider);
  }

  @Override
  public void injectMembers(DownloadNewContentActivity instance) {
    // Provider.get() runs on each call, not once per injector.
    injectMoviesRepository(instance, moviesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.ui.DownloadNewContentActivity.moviesRepository")
  public static void injectMoviesRepository(DownloadNewContentActivity instance,
      MoviesRepository moviesRepository) {
    // Direct assignment, so the target field must stay non-private.
    instance.moviesRepository = moviesRepository;
  }
}
