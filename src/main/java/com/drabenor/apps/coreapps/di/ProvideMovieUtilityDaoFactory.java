/*
 * Supplies a MovieUtilityDao to Dagger by passing the MoviesDatabase from databaseProvider to
 * AppModule.INSTANCE.provideMovieUtilityDao; a null from that call makes checkNotNullFromProvides
 * throw.
 */
package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.MovieUtilityDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideMovieUtilityDaoFactory implements dagger.internal.Factory<MovieUtilityDao> {
  /**
   * Held rather than resolved, so building the factory does not touch the database.
   */
  private final Provider<MoviesDatabase> databaseProvider;

  public ProvideMovieUtilityDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MovieUtilityDao get() {
    // Fetches the database anew on each call and hands it to the static provideDao.
    return provideDao(databaseProvider.get());
  }

  public static ProvideMovieUtilityDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new ProvideMovieUtilityDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static MovieUtilityDao provideDao(MoviesDatabase database) {
    // The check throws on null and otherwise returns the DAO as given.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMovieUtilityDao(database));
  }
}
