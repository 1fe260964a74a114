/*
 * Supplies the string key for the Animes fragment view model to Hilt's view model key set, taking
 * it from getClassName on AnimesFragmentViewModelKey and refusing null. The object holds no state,
 * so one instance is shared through InstanceHolder, and get() simply forwards to the static
 * provideKey().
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
public final class AnimesFragmentViewModelKeyProvider implements Factory<String> {
  public AnimesFragmentViewModelKeyProvider() {
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static AnimesFragmentViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // A null result throws NullPointerException here rather than putting null into the set.
    return Preconditions.checkNotNullFromProvides(AnimesFragmentViewModelModule.AnimesFragmentViewModelKey.getClassName());
  }

  public static final class InstanceHolder {
    private static final AnimesFragmentViewModelKeyProvider INSTANCE = new AnimesFragmentViewModelKeyProvider();

    private InstanceHolder() {
    }

    public static AnimesFragmentViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
