package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MovieDaoFactory implements dagger.internal.Factory<MovieDao> {
  private final Provider<MoviesDatabase> databaseProvider;

  public MovieDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MovieDao get() {
    return provideDao(databaseProvider.get());
  }

  public static MovieDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new MovieDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static MovieDao provideDao(MoviesDatabase database) {
    return dagger.internal.Preconditions.f(AppModule.instance.provideMovieDao(database));
  }
}
