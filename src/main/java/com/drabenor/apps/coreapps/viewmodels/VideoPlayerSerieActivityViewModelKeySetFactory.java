/*
 * Supplies VideoPlayerSerieActivityViewModel's key for the HiltViewModelMap key set. get() and
 * provideKeySet both return the string from
 * VideoPlayerSerieActivityViewModelKeyModule.provideViewModelKey, and create always returns the
 * one instance held in InstanceHolder.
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
public final class VideoPlayerSerieActivityViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static VideoPlayerSerieActivityViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Fails with a NullPointerException if provideViewModelKey returns null; the shown method
    // returns a fixed literal.
    return Preconditions.checkNotNullFromProvides(VideoPlayerSerieActivityViewModelModule.VideoPlayerSerieActivityViewModelKeyModule.provideViewModelKey());
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder first loads; JVM class initialization runs that once, with no
     * explicit locking.
     */
    private static final VideoPlayerSerieActivityViewModelKeySetFactory INSTANCE = new VideoPlayerSerieActivityViewModelKeySetFactory();

    private InstanceHolder() {
    }

    public static VideoPlayerSerieActivityViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
