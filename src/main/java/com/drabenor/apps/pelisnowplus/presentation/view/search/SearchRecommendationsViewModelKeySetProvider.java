/*
 * Supplies the string key that SearchRecommendationsViewModelModule adds to Hilt's view model key
 * set. The factory is stateless, so create() always returns the shared InstanceHolder instance,
 * and get() delegates to keySet().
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
public final class SearchRecommendationsViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static SearchRecommendationsViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws NullPointerException if key() returns null, since a
    // @Provides binding cannot supply null.
    return Preconditions.checkNotNullFromProvides(SearchRecommendationsViewModelModule.SearchRecommendationsViewModelKey.key());
  }

  /**
   * The JVM initializes this class only when getInstance() is first called, so INSTANCE is created
   * lazily and without locks.
   */
  public static final class InstanceHolder {
    private static final SearchRecommendationsViewModelKeySetProvider INSTANCE = new SearchRecommendationsViewModelKeySetProvider();

    private InstanceHolder() {
    }

    public static SearchRecommendationsViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
