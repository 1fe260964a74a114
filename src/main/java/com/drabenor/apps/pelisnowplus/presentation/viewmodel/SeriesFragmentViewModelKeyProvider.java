/*
 * Gives Hilt's view model key set the SeriesFragmentViewModel key, reading it from
 * SeriesFragmentViewModelModule.KeyModule.provideKey. checkNotNullFromProvides throws
 * NullPointerException on null, and create() returns the single holder instance instead of a new
 * one.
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
public final class SeriesFragmentViewModelKeyProvider implements Factory<String> {
  public SeriesFragmentViewModelKeyProvider() {
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static SeriesFragmentViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SeriesFragmentViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this lazily and only once, when InstanceHolder is first initialized.
     */
    private static final SeriesFragmentViewModelKeyProvider INSTANCE = new SeriesFragmentViewModelKeyProvider();

    private InstanceHolder() {
    }

    public static SeriesFragmentViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
