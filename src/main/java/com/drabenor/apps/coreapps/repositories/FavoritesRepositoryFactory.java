/*
 * Supplies FavoritesRepository instances from the application Context and a FavoriteDao. The
 * constructor stores both providers, get() resolves them and passes the values to newInstance, and
 * newInstance forwards them in the same order to the repository constructor; create() is a static
 * wrapper around the constructor.
 */
package com.drabenor.apps.coreapps.repositories;

import android.content.Context;

import com.drabenor.apps.coreapps.playeractual.dao.FavoriteDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FavoriteDao> favoritesDaoProvider;

  public FavoritesRepositoryFactory(Provider<Context> contextProvider,
      Provider<FavoriteDao> favoritesDaoProvider) {
    this.contextProvider = contextProvider;
    this.favoritesDaoProvider = favoritesDaoProvider;
  }

  @Override
  public FavoritesRepository get() {
    // The Context is fetched before the DAO, and a new repository results from every call.
    return newInstance(contextProvider.get(), favoritesDaoProvider.get());
  }

  public static FavoritesRepositoryFactory create(Provider<Context> contextProvider,
      Provider<FavoriteDao> favoritesDaoProvider) {
    return new FavoritesRepositoryFactory(contextProvider, favoritesDaoProvider);
  }

  public static FavoritesRepository newInstance(Context context, FavoriteDao favoritesDao) {
    return new FavoritesRepository(context, favoritesDao);
  }
}
