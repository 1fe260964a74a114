/*
 * Fills the moviesRepository field of a RepairOneContentActivity. injectMembers asks the provider
 * for an instance on each call and hands it to the static injectMoviesRepository, which assigns
 * the field directly.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class RepairOneContentActivityMembersInjector implements MembersInjector<RepairOneContentActivity> {
  /**
   * get() is called on every injectMembers call, so whether instances are shared depends on the
   * provider.
   */
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  public RepairOneContentActivityMembersInjector(Provider<MoviesRepository> moviesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  public static MembersInjector<RepairOneContentActivity> create(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    return new RepairOneContentActivityMembersInjector(moviesRepositoryProvider);
  }

  /**
   * Static so the field can be set without an injector instance; the direct assignment requires
   * the field not to be private.
   */
  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.ui.RepairOneContentActivity.moviesRepository")
  public static void injectMoviesRepository(RepairOneContentActivity instance,
      MoviesRepository moviesRepository) {
    instance.moviesRepository = moviesRepository;
  }

  @Override
  public void injectMembers(RepairOneContentActivity instance) {
    injectMoviesRepository(instance, moviesRepositoryProvider.get());
  }
}
