/*
 * Returns the KeepWatching chapter view model's key for Hilt's ViewModel key set, as a qualified
 * Factory<String>. get delegates to keySet, which takes the name from
 * KeepWatchingChapterFragmentViewModelModule's key method and rejects null. create returns the one
 * instance from the holder class. The string it produces names
 * KeepWachingChapterFragmentViewModel, spelled as in the module.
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
public final class KeepWatchingChapterFragmentViewModelKeySet implements Factory<String> {
  public static KeepWatchingChapterFragmentViewModelKeySet create() {
    return KeepWatchingChapterFragmentViewModelKeySetHolder.getInstance();
  }

  public static String keySet() {
    // Preconditions turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(KeepWatchingChapterFragmentViewModelModule.KeepWatchingChapterFragmentViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class KeepWatchingChapterFragmentViewModelKeySetHolder {
    /**
     * Holds no state, so one lazily created instance is shared by all callers.
     */
    private static final KeepWatchingChapterFragmentViewModelKeySet INSTANCE = new KeepWatchingChapterFragmentViewModelKeySet();

    private KeepWatchingChapterFragmentViewModelKeySetHolder() {
    }

    public static KeepWatchingChapterFragmentViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
