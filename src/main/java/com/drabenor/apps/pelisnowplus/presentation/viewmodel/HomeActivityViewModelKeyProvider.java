/*
 * Returns the HomeActivityViewModel key for Hilt's view model key set by delegating to
 * HomeActivityViewModelModule.KeyModule.provideKey and null-checking the result. create() returns
 * the single stateless instance held by InstanceHolder.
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
public final class HomeActivityViewModelKeyProvider implements Factory<String> {
  public HomeActivityViewModelKeyProvider() {
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static HomeActivityViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(HomeActivityViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when InstanceHolder is first touched, so the instance is
     * created lazily.
     */
    private static final HomeActivityViewModelKeyProvider INSTANCE = new HomeActivityViewModelKeyProvider();

    private InstanceHolder() {
    }

    public static HomeActivityViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
