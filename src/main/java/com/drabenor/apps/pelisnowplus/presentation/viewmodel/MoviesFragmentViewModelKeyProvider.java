/*
 * Provides the MoviesFragmentViewModel key string to Hilt's key set, taken from
 * MoviesFragmentViewModelModule.KeyModule.provideKey and null-checked. get() just calls the static
 * provideKey(), and create() returns the shared instance from InstanceHolder rather than
 * allocating a new one.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoviesFragmentViewModelKeyProvider implements Factory<String> {
  public MoviesFragmentViewModelKeyProvider() {
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static MoviesFragmentViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // A null from the module would throw NullPointerException here instead of adding null to the
    // set.
    return Preconditions.checkNotNullFromProvides(MoviesFragmentViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    private static final MoviesFragmentViewModelKeyProvider INSTANCE = new MoviesFragmentViewModelKeyProvider();

    private InstanceHolder() {
    }

    public static MoviesFragmentViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
