/*
 * Provides WatchMovieDirectlyViewModel's entry in the HiltViewModelMap key set. get() and the
 * static provideKeySet both forward to WatchMovieDirectlyViewModelKeyModule.provideViewModelKey,
 * and create returns the single instance from InstanceHolder.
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
public final class WatchMovieDirectlyViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static WatchMovieDirectlyViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws a NullPointerException if the @Provides method returns null; here it returns a
    // literal.
    return Preconditions.checkNotNullFromProvides(WatchMovieDirectlyViewModelModule.WatchMovieDirectlyViewModelKeyModule.provideViewModelKey());
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded by the JVM.
     */
    private static final WatchMovieDirectlyViewModelKeySetFactory INSTANCE = new WatchMovieDirectlyViewModelKeySetFactory();

    private InstanceHolder() {
    }

    public static WatchMovieDirectlyViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
