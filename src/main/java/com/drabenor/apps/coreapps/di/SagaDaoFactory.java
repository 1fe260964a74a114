package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SagaDaoFactory implements dagger.internal.Factory<SagaDao> {
  private final Provider<MoviesDatabase> databaseProvider;

  public SagaDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SagaDao get() {
    return provideDao(databaseProvider.get());
  }

  public static SagaDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new SagaDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static SagaDao provideDao(MoviesDatabase database) {
    return dagger.internal.Preconditions.f(AppModule.instance.provideSagaDao(database));
  }
}
