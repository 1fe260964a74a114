/*
 * Provides the SagaDetailActivityViewModel key string under Hilt's KeySet qualifier. create
 * returns a shared holder instance. get then calls keySet, which reads
 * SagaDetailActivityViewModelModule's key method and checks the result for null before returning
 * it.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class SagaDetailActivityViewModelKeySet implements Factory<String> {
  public static SagaDetailActivityViewModelKeySet create() {
    return SagaDetailActivityViewModelKeySetHolder.getInstance();
  }

  public static String keySet() {
    // A null result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SagaDetailActivityViewModelModule.SagaDetailActivityViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class SagaDetailActivityViewModelKeySetHolder {
    /**
     * Built lazily, once, on first holder access.
     */
    private static final SagaDetailActivityViewModelKeySet INSTANCE = new SagaDetailActivityViewModelKeySet();

    private SagaDetailActivityViewModelKeySetHolder() {
    }

    public static SagaDetailActivityViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
