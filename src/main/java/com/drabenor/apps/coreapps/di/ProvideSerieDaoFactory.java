/*
 * Supplies a SerieDao to Dagger. get() takes a MoviesDatabase from the provider and hands it to
 * AppModule.INSTANCE.provideSerieDao, and checkNotNullFromProvides throws if that returns null.
 */
package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideSerieDaoFactory implements dagger.internal.Factory<SerieDao> {
  /**
   * Set once by the constructor and read on every get().
   */
  private final Provider<MoviesDatabase> databaseProvider;

  public ProvideSerieDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SerieDao get() {
    // The provider is read on every call, and this class keeps neither the database nor the DAO
    // between calls.
    return provideDao(databaseProvider.get());
  }

  public static ProvideSerieDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new ProvideSerieDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static SerieDao provideDao(MoviesDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSerieDao(database));
  }
}
