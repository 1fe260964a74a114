/*
 * Supplies a ChapterDao to Dagger: get asks databaseProvider for a MoviesDatabase and passes it to
 * AppModule.provideChapterDao through provideDao. The factory keeps no instance itself, so each
 * get call repeats the call to provideChapterDao.
 */
package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideChapterDaoFactory implements dagger.internal.Factory<ChapterDao> {
  private final Provider<MoviesDatabase> databaseProvider;

  public ProvideChapterDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChapterDao get() {
    return provideDao(databaseProvider.get());
  }

  public static ProvideChapterDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new ProvideChapterDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static ChapterDao provideDao(MoviesDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if provideChapterDao returns null, so
    // callers never receive a null dao.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChapterDao(database));
  }
}
