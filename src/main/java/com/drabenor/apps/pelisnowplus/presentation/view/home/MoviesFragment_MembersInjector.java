/*
 * Fills the moviesRepository field of a MoviesFragment. The provider is stored at construction and
 * asked for a value only when injectMembers runs. The static setter can also assign a given
 * repository directly without the provider.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class MoviesFragment_MembersInjector implements MembersInjector<MoviesFragment> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  public MoviesFragment_MembersInjector(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  public static MembersInjector<MoviesFragment> create(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    return new MoviesFragment_MembersInjector(moviesRepositoryProvider);
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.home.MoviesFragment.moviesRepository")
  public static void injectMoviesRepository(MoviesFragment instance,
      MoviesRepository moviesRepository) {
    // Plain field assignment with no null check, so any value passed in, null included, is stored.
    instance.moviesRepository = moviesRepository;
  }

  @Override
  public void injectMembers(MoviesFragment instance) {
    // One get per injectMembers call, so each injected fragment receives whatever the provider
    // returns at that moment.
    injectMoviesRepository(instance, moviesRepositoryProvider.get());
  }
}
