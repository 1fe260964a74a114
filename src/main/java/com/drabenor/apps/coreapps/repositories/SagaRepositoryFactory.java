/*
 * Supplies SagasRepository instances from the application Context and the saga, new-content and
 * movie DAOs. get() resolves the four stored providers in that order and passes the values to
 * newInstance, which calls the SagasRepository constructor with the same order. create() builds
 * the factory from providers supplied by the caller.
 */
package com.drabenor.apps.coreapps.repositories;

import android.content.Context;

import com.drabenor.apps.coreapps.playeractual.dao.MovieDao;
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDao;
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SagaRepositoryFactory implements Factory<SagasRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SagaDao> sagasDaoProvider;

  private final Provider<NewContentDao> newContentsDaoProvider;

  private final Provider<MovieDao> moviesDaoProvider;

  public SagaRepositoryFactory(Provider<Context> contextProvider, Provider<SagaDao> sagasDaoProvider,
      Provider<NewContentDao> newContentsDaoProvider, Provider<MovieDao> moviesDaoProvider) {
    this.contextProvider = contextProvider;
    this.sagasDaoProvider = sagasDaoProvider;
    this.newContentsDaoProvider = newContentsDaoProvider;
    this.moviesDaoProvider = moviesDaoProvider;
  }

  @Override
  public SagasRepository get() {
    // Every provider is asked on each call, and a new repository is returned, since the factory
    // keeps no instance between calls.
    return newInstance(contextProvider.get(), sagasDaoProvider.get(), newContentsDaoProvider.get(), moviesDaoProvider.get());
  }

  public static SagaRepositoryFactory create(Provider<Context> contextProvider,
      Provider<SagaDao> sagasDaoProvider, Provider<NewContentDao> newContentsDaoProvider,
      Provider<MovieDao> moviesDaoProvider) {
    return new SagaRepositoryFactory(contextProvider, sagasDaoProvider, newContentsDaoProvider, moviesDaoProvider);
  }

  /**
   * The parameter types are all distinct, so a reordered call fails to compile.
   */
  public static SagasRepository newInstance(Context context, SagaDao sagasDao,
      NewContentDao newContentsDao, MovieDao moviesDao) {
    return new SagasRepository(context, sagasDao, newContentsDao, moviesDao);
  }
}
