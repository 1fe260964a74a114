/*
 * Supplies the string key under which ExtractVideoInfoFragmentViewModel joins the HiltViewModelMap
 * key set. Both get() and the static provideKeySet read the constant from
 * ExtractVideoInfoFragmentViewModelKeyModule.provideViewModelKey, and create hands out one shared
 * instance held by InstanceHolder.
 */
package com.drabenor.apps.coreapps.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExtractVideoInfoFragmentViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ExtractVideoInfoFragmentViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null;
    // the key module returns a string literal here.
    return Preconditions.checkNotNullFromProvides(ExtractVideoInfoFragmentViewModelModule.ExtractVideoInfoFragmentViewModelKeyModule.provideViewModelKey());
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which JVM class initialization runs once.
     */
    private static final ExtractVideoInfoFragmentViewModelKeySetFactory INSTANCE = new ExtractVideoInfoFragmentViewModelKeySetFactory();

    private InstanceHolder() {
    }

    public static ExtractVideoInfoFragmentViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
