/*
 * Supplies the one string key that SearchContentViewModelModule adds to Hilt's view model key set.
 * The factory holds no state, so one shared instance from InstanceHolder serves every create()
 * call, and get() just returns keySet().
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the ViewModel key contributed to the Hilt ViewModel key set.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SearchContentViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static SearchContentViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // A @Provides method may not return null, so this throws NullPointerException if key() ever
    // does.
    return Preconditions.checkNotNullFromProvides(SearchContentViewModelModule.SearchContentViewModelKey.key());
  }

  /**
   * Lazy holder: the JVM builds INSTANCE on first use of getInstance(), with no explicit locking.
   */
  public static final class InstanceHolder {
    private static final SearchContentViewModelKeySetProvider INSTANCE = new SearchContentViewModelKeySetProvider();

    private InstanceHolder() {
    }

    public static SearchContentViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
