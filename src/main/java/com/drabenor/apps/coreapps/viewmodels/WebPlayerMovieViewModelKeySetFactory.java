/*
 * Provides WebPlayerMovieViewModel's key for the HiltViewModelMap key set. get() and provideKeySet
 * both forward to WebPlayerMovieViewModelKeyModule.provideViewModelKey, and create returns the
 * single instance held by InstanceHolder.
 */
package com.drabenor.apps.coreapps.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebPlayerMovieViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static WebPlayerMovieViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // A null return from provideViewModelKey would throw a NullPointerException here; the method
    // returns a literal.
    return Preconditions.checkNotNullFromProvides(WebPlayerMovieViewModelModule.WebPlayerMovieViewModelKeyModule.provideViewModelKey());
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    /**
     * Created once, on the first load of InstanceHolder.
     */
    private static final WebPlayerMovieViewModelKeySetFactory INSTANCE = new WebPlayerMovieViewModelKeySetFactory();

    private InstanceHolder() {
    }

    public static WebPlayerMovieViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
