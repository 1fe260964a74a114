/*
 * Supplies a MovieDao to Dagger. get() reads a MoviesDatabase from the provider and passes it
 * through AppModule.INSTANCE.provideMovieDao, and checkNotNullFromProvides rejects a null result
 * with an exception.
 */
package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideMovieDaoFactory implements dagger.internal.Factory<MovieDao> {
  /**
   * The only state: set once in the constructor and read on each get().
   */
  private final Provider<MoviesDatabase> databaseProvider;

  public ProvideMovieDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MovieDao get() {
    // Every call reruns the provider and provideDao, and nothing here keeps the DAO between calls.
    return provideDao(databaseProvider.get());
  }

  public static ProvideMovieDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new ProvideMovieDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static MovieDao provideDao(MoviesDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMovieDao(database));
  }
}
