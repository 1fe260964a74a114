/*
 * Each get() resolves the five stored providers and passes the values to newInstance, which hands
 * them straight to the SeriesRepository constructor, so every call yields a separate repository.
 * create() and the public constructor both build the factory from providers the caller supplies.
 * newInstance lets a caller skip providers when it already holds the Context and DAOs. The
 * qualifier metadata marks the Context as the application context.
 */
package com.drabenor.apps.coreapps.repositories;

import android.content.Context;

import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao;
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDao;
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao;
import com.drabenor.apps.coreapps.playeractual.dao.SerieUtilityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a SeriesRepository from the application-qualified Context and the new-content,
 * serie-utility, serie and chapter DAOs. These are the same inputs SerieRepositoryFactory uses for
 * SeriesRepository.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SerieDetailRepositoryFactory implements Factory<SeriesRepository> {
  /**
   * Read once per get(), so the factory holds no Context itself, only the means of obtaining one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NewContentDao> newContentsDaoProvider;

  private final Provider<SerieUtilityDao> serieUtilitiesDaoProvider;

  private final Provider<SerieDao> seriesDaoProvider;

  private final Provider<ChapterDao> chaptersDaoProvider;

  public SerieDetailRepositoryFactory(Provider<Context> contextProvider,
      Provider<NewContentDao> newContentsDaoProvider,
      Provider<SerieUtilityDao> serieUtilitiesDaoProvider, Provider<SerieDao> seriesDaoProvider,
      Provider<ChapterDao> chaptersDaoProvider) {
    this.contextProvider = contextProvider;
    this.newContentsDaoProvider = newContentsDaoProvider;
    this.serieUtilitiesDaoProvider = serieUtilitiesDaoProvider;
    this.seriesDaoProvider = seriesDaoProvider;
    this.chaptersDaoProvider = chaptersDaoProvider;
  }

  @Override
  public SeriesRepository get() {
    // Arguments are evaluated left to right, so the Context is fetched first and the chapter DAO
    // last. An exception from one provider leaves the later providers unasked.
    return newInstance(contextProvider.get(), newContentsDaoProvider.get(), serieUtilitiesDaoProvider.get(), seriesDaoProvider.get(), chaptersDaoProvider.get());
  }

  public static SerieDetailRepositoryFactory create(Provider<Context> contextProvider,
      Provider<NewContentDao> newContentsDaoProvider,
      Provider<SerieUtilityDao> serieUtilitiesDaoProvider, Provider<SerieDao> seriesDaoProvider,
      Provider<ChapterDao> chaptersDaoProvider) {
    return new SerieDetailRepositoryFactory(contextProvider, newContentsDaoProvider, serieUtilitiesDaoProvider, seriesDaoProvider, chaptersDaoProvider);
  }

  /**
   * Every parameter has its own type, so an argument in the wrong position fails to compile
   * instead of reaching the constructor.
   */
  public static SeriesRepository newInstance(Context context, NewContentDao newContentsDao,
      SerieUtilityDao serieUtilitiesDao, SerieDao seriesDao, ChapterDao chaptersDao) {
    return new SeriesRepository(context, newContentsDao, serieUtilitiesDao, seriesDao, chaptersDao);
  }
}
