/*
 * Fills the moviesRepository field of a SplashAppActivity. The constructor and create only keep
 * the Provider. injectMembers asks it for a MoviesRepository on each call and passes the result to
 * the static injectMoviesRepository, which assigns the field and can also be called directly.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashAppActivityMembersInjector implements dagger.MembersInjector<SplashAppActivity> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  public SplashAppActivityMembersInjector(Provider<MoviesRepository> moviesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  public static dagger.MembersInjector<SplashAppActivity> create(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    return new SplashAppActivityMembersInjector(moviesRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashAppActivity instance) {
    injectMoviesRepository(instance, moviesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.ui.SplashAppActivity.moviesRepository")
  public static void injectMoviesRepository(SplashAppActivity instance,
      MoviesRepository moviesRepository) {
    // Written directly from this package, so SplashAppActivity.moviesRepository must not be
    // private, and a null repository is stored as is.
    instance.moviesRepository = moviesRepository;
  }
}
