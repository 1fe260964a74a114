/*
 * Supplies RepairContentRepository instances from the application Context and four DAOs for
 * movies, sagas, series and chapters. The constructor stores the five providers, and get()
 * resolves each one and calls newInstance. newInstance forwards the values unchanged to the
 * RepairContentRepository constructor, and create() is a static wrapper around the constructor.
 */
package com.drabenor.apps.coreapps.repositories;

import android.content.Context;

import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao;
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao;
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao;
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MovieRepositoryFactory implements Factory<RepairContentRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<MovieDao> moviesDaoProvider;

  private final Provider<SagaDao> sagasDaoProvider;

  private final Provider<SerieDao> seriesDaoProvider;

  private final Provider<ChapterDao> chaptersDaoProvider;

  public MovieRepositoryFactory(Provider<Context> contextProvider,
      Provider<MovieDao> moviesDaoProvider, Provider<SagaDao> sagasDaoProvider,
      Provider<SerieDao> seriesDaoProvider, Provider<ChapterDao> chaptersDaoProvider) {
    this.contextProvider = contextProvider;
    this.moviesDaoProvider = moviesDaoProvider;
    this.sagasDaoProvider = sagasDaoProvider;
    this.seriesDaoProvider = seriesDaoProvider;
    this.chaptersDaoProvider = chaptersDaoProvider;
  }

  @Override
  public RepairContentRepository get() {
    // Resolved left to right, from the Context to the chapter DAO. Each call yields a new
    // repository, which shares only what the providers themselves return as shared.
    return newInstance(contextProvider.get(), moviesDaoProvider.get(), sagasDaoProvider.get(), seriesDaoProvider.get(), chaptersDaoProvider.get());
  }

  public static MovieRepositoryFactory create(Provider<Context> contextProvider,
      Provider<MovieDao> moviesDaoProvider, Provider<SagaDao> sagasDaoProvider,
      Provider<SerieDao> seriesDaoProvider, Provider<ChapterDao> chaptersDaoProvider) {
    return new MovieRepositoryFactory(contextProvider, moviesDaoProvider, sagasDaoProvider, seriesDaoProvider, chaptersDaoProvider);
  }

  /**
   * All five parameter types differ, so the compiler rejects any argument given in the wrong
   * position.
   */
  public static RepairContentRepository newInstance(Context context, MovieDao moviesDao,
      SagaDao sagasDao, SerieDao seriesDao, ChapterDao chaptersDao) {
    return new RepairContentRepository(context, moviesDao, sagasDao, seriesDao, chaptersDao);
  }
}
