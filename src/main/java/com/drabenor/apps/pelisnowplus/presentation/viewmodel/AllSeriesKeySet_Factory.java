/*
 * Provides the AllSeries view model key as a Dagger Factory of String. get returns provideKeySet,
 * which null-checks KeyModule.provide. A single stateless instance is shared through a holder
 * class.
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
public final class AllSeriesKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AllSeriesKeySet_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws NullPointerException if provide returns null, as checkNotNullFromProvides requires.
    return Preconditions.checkNotNullFromProvides(AllSeriesFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first use of getInstance. Every create call returns that one object.
   */
  public static final class InstanceHolder {
    private static final AllSeriesKeySet_Factory INSTANCE = new AllSeriesKeySet_Factory();

    private InstanceHolder() {
    }

    public static AllSeriesKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
