/*
 * Supplies a ComingSoonDao to Dagger. get() takes a MoviesDatabase from the held provider and
 * passes it to AppModule.INSTANCE.provideComingSoonDao, and checkNotNullFromProvides throws if
 * that call returns null, so no null DAO comes out.
 */
package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.ComingSoonDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideComingSoonDaoFactory implements dagger.internal.Factory<ComingSoonDao> {
  /**
   * Kept unresolved, so no database is fetched until get() runs.
   */
  private final Provider<MoviesDatabase> databaseProvider;

  public ProvideComingSoonDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ComingSoonDao get() {
    // No instance is kept here: every call asks the provider again and reruns provideDao.
    return provideDao(databaseProvider.get());
  }

  public static ProvideComingSoonDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new ProvideComingSoonDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static ComingSoonDao provideDao(MoviesDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideComingSoonDao(database));
  }
}
