/*
 * Supplies the Home view model key as a Dagger Factory of String. get forwards to provideKeySet,
 * which null-checks HomeFragmentViewModel_HiltModules.KeyModule.provide. create always returns the
 * one instance kept in the holder.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HomeFragmentKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HomeFragmentKeySet_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // A null from provide would raise NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily when getInstance first runs, then shared by all create calls.
   */
  public static final class InstanceHolder {
    private static final HomeFragmentKeySet_Factory INSTANCE = new HomeFragmentKeySet_Factory();

    private InstanceHolder() {
    }

    public static HomeFragmentKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
