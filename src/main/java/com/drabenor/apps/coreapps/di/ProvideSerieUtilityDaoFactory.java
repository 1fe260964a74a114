/*
 * Supplies a SerieUtilityDao to Dagger by passing the MoviesDatabase from databaseProvider to
 * AppModule.INSTANCE.provideSerieUtilityDao; checkNotNullFromProvides turns a null result into an
 * exception.
 */
package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.SerieUtilityDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideSerieUtilityDaoFactory implements dagger.internal.Factory<SerieUtilityDao> {
  /**
   * Kept unresolved, so creating the factory does not open or fetch the database.
   */
  private final Provider<MoviesDatabase> databaseProvider;

  public ProvideSerieUtilityDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SerieUtilityDao get() {
    // Resolves the database afresh on each call and delegates to the static provideDao.
    return provideDao(databaseProvider.get());
  }

  public static ProvideSerieUtilityDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new ProvideSerieUtilityDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static SerieUtilityDao provideDao(MoviesDatabase database) {
    // Throws on null and otherwise returns the DAO unchanged.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSerieUtilityDao(database));
  }
}
