/*
 * Hands Hilt the MovieDetailActivityViewModel key name as a KeySet-qualified Factory<String>.
 * keySet fetches the name from MovieDetailActivityViewModelModule's key method and checks that it
 * is non-null. get just calls keySet, and create returns the single instance kept in the nested
 * holder.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class MovieDetailActivityViewModelKeySet implements Factory<String> {
  public static MovieDetailActivityViewModelKeySet create() {
    return MovieDetailActivityViewModelKeySetHolder.getInstance();
  }

  public static String keySet() {
    // Throws NullPointerException here if the key method returned null.
    return Preconditions.checkNotNullFromProvides(MovieDetailActivityViewModelModule.MovieDetailActivityViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class MovieDetailActivityViewModelKeySetHolder {
    /**
     * Built lazily when the holder class first loads, then shared.
     */
    private static final MovieDetailActivityViewModelKeySet INSTANCE = new MovieDetailActivityViewModelKeySet();

    private MovieDetailActivityViewModelKeySetHolder() {
    }

    public static MovieDetailActivityViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
