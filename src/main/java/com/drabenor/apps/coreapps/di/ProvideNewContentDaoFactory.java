/*
 * Supplies a NewContentDao to Dagger. get() takes a MoviesDatabase from the held provider and
 * hands it to AppModule.INSTANCE.provideNewContentDao, and checkNotNullFromProvides throws instead
 * of letting a null DAO through.
 */
package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideNewContentDaoFactory implements dagger.internal.Factory<NewContentDao> {
  /**
   * Not resolved at construction; the database is obtained only inside get().
   */
  private final Provider<MoviesDatabase> databaseProvider;

  public ProvideNewContentDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewContentDao get() {
    // Nothing is cached here, so each call reads the provider and runs provideDao again.
    return provideDao(databaseProvider.get());
  }

  public static ProvideNewContentDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new ProvideNewContentDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static NewContentDao provideDao(MoviesDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNewContentDao(database));
  }
}
