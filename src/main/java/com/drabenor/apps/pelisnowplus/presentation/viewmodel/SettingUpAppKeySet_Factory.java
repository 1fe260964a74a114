/*
 * Supplies the SettingUpApp view model key as a Dagger Factory of String. get returns
 * provideKeySet, which null-checks SettingUpAppActivityViewModel_HiltModules.KeyModule.provide.
 * create always hands out the single instance kept in a holder.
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
public final class SettingUpAppKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SettingUpAppKeySet_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(SettingUpAppActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when getInstance first loads this holder class, and every create returns
   * that same object.
   */
  public static final class InstanceHolder {
    private static final SettingUpAppKeySet_Factory INSTANCE = new SettingUpAppKeySet_Factory();

    private InstanceHolder() {
    }

    public static SettingUpAppKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
