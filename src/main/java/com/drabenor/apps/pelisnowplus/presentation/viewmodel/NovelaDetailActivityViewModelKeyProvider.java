/*
 * Supplies the NovelaDetailActivityViewModel key to Hilt's view model key set, delegating to
 * NovelaDetailActivityViewModelModule.KeyModule.provideKey and rejecting null. The object carries
 * no state, so create() returns the one instance in InstanceHolder, and get() forwards to the
 * static provideKey().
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
public final class NovelaDetailActivityViewModelKeyProvider implements Factory<String> {
  public NovelaDetailActivityViewModelKeyProvider() {
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static NovelaDetailActivityViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(NovelaDetailActivityViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * Initialized once by the JVM, on first access to InstanceHolder.
     */
    private static final NovelaDetailActivityViewModelKeyProvider INSTANCE = new NovelaDetailActivityViewModelKeyProvider();

    private InstanceHolder() {
    }

    public static NovelaDetailActivityViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
