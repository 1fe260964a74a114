/*
 * Supplies MoviesRepository instances from nine inputs: the application Context, a
 * VideoContentLoader, the MoviesDatabase, and six DAOs for new content, movies, movie utilities,
 * sagas, series and chapters. Each provider is stored once at construction. get() resolves all of
 * them and forwards the results to newInstance, which passes them in the same order to the
 * MoviesRepository constructor. create() mirrors the constructor for callers wiring providers, and
 * newInstance serves callers that already hold the values.
 */
package com.drabenor.apps.coreapps.repositories;

import android.content.Context;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao;
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao;
import com.drabenor.apps.coreapps.playeractual.dao.MovieUtilityDao;
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDao;
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao;
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.video.VideoContentLoader;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomeRepositoryFactory implements Factory<MoviesRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Feeds the second constructor argument of MoviesRepository.
   */
  private final Provider<VideoContentLoader> downloadJsonDataSourceProvider;

  /**
   * The whole database object is passed as well as the six separate DAO providers that follow.
   */
  private final Provider<MoviesDatabase> moviesDatabaseProvider;

  private final Provider<NewContentDao> newContentsDaoProvider;

  private final Provider<MovieDao> moviesDaoProvider;

  private final Provider<MovieUtilityDao> movieUtilitiesDaoProvider;

  private final Provider<SagaDao> sagasDaoProvider;

  private final Provider<SerieDao> seriesDaoProvider;

  private final Provider<ChapterDao> chaptersDaoProvider;

  public HomeRepositoryFactory(Provider<Context> contextProvider,
      Provider<VideoContentLoader> downloadJsonDataSourceProvider,
      Provider<MoviesDatabase> moviesDatabaseProvider,
      Provider<NewContentDao> newContentsDaoProvider, Provider<MovieDao> moviesDaoProvider,
      Provider<MovieUtilityDao> movieUtilitiesDaoProvider, Provider<SagaDao> sagasDaoProvider,
      Provider<SerieDao> seriesDaoProvider, Provider<ChapterDao> chaptersDaoProvider) {
    this.contextProvider = contextProvider;
    this.downloadJsonDataSourceProvider = downloadJsonDataSourceProvider;
    this.moviesDatabaseProvider = moviesDatabaseProvider;
    this.newContentsDaoProvider = newContentsDaoProvider;
    this.moviesDaoProvider = moviesDaoProvider;
    this.movieUtilitiesDaoProvider = movieUtilitiesDaoProvider;
    this.sagasDaoProvider = sagasDaoProvider;
    this.seriesDaoProvider = seriesDaoProvider;
    this.chaptersDaoProvider = chaptersDaoProvider;
  }

  @Override
  public MoviesRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. If one throws, the providers after it are never asked and no repository is built. A
    // new MoviesRepository results from every successful call.
    return newInstance(contextProvider.get(), downloadJsonDataSourceProvider.get(), moviesDatabaseProvider.get(), newContentsDaoProvider.get(), moviesDaoProvider.get(), movieUtilitiesDaoProvider.get(), sagasDaoProvider.get(), seriesDaoProvider.get(), chaptersDaoProvider.get());
  }

  public static HomeRepositoryFactory create(Provider<Context> contextProvider,
      Provider<VideoContentLoader> downloadJsonDataSourceProvider,
      Provider<MoviesDatabase> moviesDatabaseProvider,
      Provider<NewContentDao> newContentsDaoProvider, Provider<MovieDao> moviesDaoProvider,
      Provider<MovieUtilityDao> movieUtilitiesDaoProvider, Provider<SagaDao> sagasDaoProvider,
      Provider<SerieDao> seriesDaoProvider, Provider<ChapterDao> chaptersDaoProvider) {
    return new HomeRepositoryFactory(contextProvider, downloadJsonDataSourceProvider, moviesDatabaseProvider, newContentsDaoProvider, moviesDaoProvider, movieUtilitiesDaoProvider, sagasDaoProvider, seriesDaoProvider, chaptersDaoProvider);
  }

  /**
   * This parameter order sets the order that get() and create() follow. Every parameter has a
   * distinct type, so an argument in the wrong position fails to compile rather than passing
   * unnoticed.
   */
  public static MoviesRepository newInstance(Context context,
      VideoContentLoader downloadJsonDataSource, MoviesDatabase moviesDatabase,
      NewContentDao newContentsDao, MovieDao moviesDao, MovieUtilityDao movieUtilitiesDao,
      SagaDao sagasDao, SerieDao seriesDao, ChapterDao chaptersDao) {
    return new MoviesRepository(context, downloadJsonDataSource, moviesDatabase, newContentsDao, moviesDao, movieUtilitiesDao, sagasDao, seriesDao, chaptersDao);
  }
}
