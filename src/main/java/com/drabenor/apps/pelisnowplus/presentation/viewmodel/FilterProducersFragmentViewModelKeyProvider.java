/*
 * Exposes the FilterProducersFragmentViewModel key string for Hilt's key set, reading it from
 * FilterProducersFragmentViewModelModule.KeyModule.provideKey. The instance holds no state, so
 * create() always returns the single instance in InstanceHolder. get() and provideKey() return the
 * same value.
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
public final class FilterProducersFragmentViewModelKeyProvider implements Factory<String> {
  public FilterProducersFragmentViewModelKeyProvider() {
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static FilterProducersFragmentViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(FilterProducersFragmentViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    private static final FilterProducersFragmentViewModelKeyProvider INSTANCE = new FilterProducersFragmentViewModelKeyProvider();

    private InstanceHolder() {
    }

    public static FilterProducersFragmentViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
