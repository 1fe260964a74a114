package com.drabenor.apps.coreapps.di;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ChapterDaoFactory implements dagger.internal.Factory<ChapterDao> {
  private final Provider<MoviesDatabase> databaseProvider;

  public ChapterDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChapterDao get() {
    return provideDao(databaseProvider.get());
  }

  public static ChapterDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new ChapterDaoFactory(databaseProvider);
  }

  /**
   * Static, for callers that already hold a database and need no factory instance.
   */
  public static ChapterDao provideDao(MoviesDatabase database) {
    return dagger.internal.Preconditions.f(AppModule.instance.provideChapterDao(database));
  }
}
