/*
 * Supplies a SagaDao to Dagger by passing the MoviesDatabase from databaseProvider to
 * AppModule.INSTANCE.provideSagaDao, with a null result turned into an exception by
 * checkNotNullFromProvides.
 */
package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideSagaDaoFactory implements dagger.internal.Factory<SagaDao> {
  /**
   * The provider is stored as is; no database is fetched until get() is called.
   */
  private final Provider<MoviesDatabase> databaseProvider;

  public ProvideSagaDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SagaDao get() {
    // Each call fetches the database and builds the result through provideDao, keeping nothing
    // between calls.
    return provideDao(databaseProvider.get());
  }

  public static ProvideSagaDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new ProvideSagaDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static SagaDao provideDao(MoviesDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSagaDao(database));
  }
}
