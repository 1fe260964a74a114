/*
 * Supplies the ComingSoon view model key as a Dagger Factory of String. get delegates to
 * provideKeySet, which null-checks KeyModule.provide. create returns one shared, stateless
 * instance held in a nested holder.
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
public final class ComingSoonKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ComingSoonKeySet_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides raises NullPointerException should provide return null.
    return Preconditions.checkNotNullFromProvides(ComingSoonFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when getInstance first touches this class, and is then reused
   * by every create.
   */
  public static final class InstanceHolder {
    private static final ComingSoonKeySet_Factory INSTANCE = new ComingSoonKeySet_Factory();

    private InstanceHolder() {
    }

    public static ComingSoonKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
