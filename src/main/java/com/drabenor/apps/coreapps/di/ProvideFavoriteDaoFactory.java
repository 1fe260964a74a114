/*
 * Supplies a FavoriteDao to Dagger by handing the MoviesDatabase from databaseProvider to
 * AppModule.INSTANCE.provideFavoriteDao; checkNotNullFromProvides turns a null result into an
 * exception.
 */
package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.FavoriteDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideFavoriteDaoFactory implements dagger.internal.Factory<FavoriteDao> {
  private final Provider<MoviesDatabase> databaseProvider;

  public ProvideFavoriteDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteDao get() {
    // Resolves the database on each call; this class caches neither the database nor the DAO.
    return provideDao(databaseProvider.get());
  }

  public static ProvideFavoriteDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new ProvideFavoriteDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static FavoriteDao provideDao(MoviesDatabase database) {
    // A non-null DAO passes through unchanged and null throws, so get() never returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoriteDao(database));
  }
}
