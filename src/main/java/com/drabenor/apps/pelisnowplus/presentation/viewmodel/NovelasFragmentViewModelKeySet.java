/*
 * Supplies the NovelasFragmentViewModel key for Hilt's key set. get forwards to keySet, which
 * returns NovelasFragmentViewModelModule's class-name string after a non-null check. create
 * returns the same instance from the nested holder on every call.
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
public final class NovelasFragmentViewModelKeySet implements Factory<String> {
  public static NovelasFragmentViewModelKeySet create() {
    return NovelasFragmentViewModelKeySetHolder.getInstance();
  }

  public static String keySet() {
    // A null from the key method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NovelasFragmentViewModelModule.NovelasFragmentViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class NovelasFragmentViewModelKeySetHolder {
    /**
     * A single stateless instance, created when the holder class is first touched.
     */
    private static final NovelasFragmentViewModelKeySet INSTANCE = new NovelasFragmentViewModelKeySet();

    private NovelasFragmentViewModelKeySetHolder() {
    }

    public static NovelasFragmentViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
