/*
 * Exposes the AllMovies view model key as a Dagger Factory of String. get delegates to
 * provideKeySet, which returns KeyModule.provide after a non-null check. create always hands out
 * one shared, stateless instance.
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
public final class AllMoviesKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AllMoviesKeySet_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(AllMoviesFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when getInstance first loads this class, and create returns
   * that same object every time.
   */
  public static final class InstanceHolder {
    private static final AllMoviesKeySet_Factory INSTANCE = new AllMoviesKeySet_Factory();

    private InstanceHolder() {
    }

    public static AllMoviesKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
