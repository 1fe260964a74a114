/*
 * Feeds the CastDetailsViewModel key into Hilt's view model key set by delegating to
 * CastDetailsViewModelModule.KeyModule.provideKey, with a null check that throws
 * NullPointerException. get() and the static provideKey() return the same string, and create()
 * hands back the one instance held in InstanceHolder.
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
public final class CastDetailsViewModelKeyProvider implements Factory<String> {
  public CastDetailsViewModelKeyProvider() {
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static CastDetailsViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(CastDetailsViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * Built once by the JVM, when InstanceHolder is first initialized.
     */
    private static final CastDetailsViewModelKeyProvider INSTANCE = new CastDetailsViewModelKeyProvider();

    private InstanceHolder() {
    }

    public static CastDetailsViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
