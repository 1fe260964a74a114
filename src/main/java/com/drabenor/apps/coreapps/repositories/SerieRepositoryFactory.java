/*
 * The five providers are fixed at construction and never replaced. get() asks each of them on
 * every call and sends the values through newInstance into a new SeriesRepository. Apart from its
 * name, this code matches SerieDetailRepositoryFactory line for line, so any change to the
 * SeriesRepository constructor must be made in both factories.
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
 * serie-utility, serie and chapter DAOs. It takes the same inputs as SerieDetailRepositoryFactory
 * but yields a different type.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SerieRepositoryFactory implements Factory<SeriesRepository> {
  /**
   * Expected to yield the application context, as the qualifier metadata on the class records.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NewContentDao> newContentsDaoProvider;

  private final Provider<SerieUtilityDao> serieUtilitiesDaoProvider;

  private final Provider<SerieDao> seriesDaoProvider;

  private final Provider<ChapterDao> chaptersDaoProvider;

  public SerieRepositoryFactory(Provider<Context> contextProvider,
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
    // Left-to-right evaluation fetches the Context first and the chapter DAO last. If one provider
    // throws, the providers after it are not asked and no repository is built.
    return newInstance(contextProvider.get(), newContentsDaoProvider.get(), serieUtilitiesDaoProvider.get(), seriesDaoProvider.get(), chaptersDaoProvider.get());
  }

  public static SerieRepositoryFactory create(Provider<Context> contextProvider,
      Provider<NewContentDao> newContentsDaoProvider,
      Provider<SerieUtilityDao> serieUtilitiesDaoProvider, Provider<SerieDao> seriesDaoProvider,
      Provider<ChapterDao> chaptersDaoProvider) {
    // Equivalent to calling the public constructor, and kept as a static entry point.
    return new SerieRepositoryFactory(contextProvider, newContentsDaoProvider, serieUtilitiesDaoProvider, seriesDaoProvider, chaptersDaoProvider);
  }

  /**
   * Direct construction path: the arguments pass unchanged, in the same order, to the
   * SeriesRepository constructor.
   */
  public static SeriesRepository newInstance(Context context, NewContentDao newContentsDao,
      SerieUtilityDao serieUtilitiesDao, SerieDao seriesDao, ChapterDao chaptersDao) {
    return new SeriesRepository(context, newContentsDao, serieUtilitiesDao, seriesDao, chaptersDao);
  }
}
