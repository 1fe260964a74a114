/*
 * Gives Hilt the SerieDetailActivityViewModel key string as a Factory<String> with the KeySet
 * qualifier. get calls keySet, which returns the class name from
 * SerieDetailActivityViewModelModule's key method once Preconditions confirms it is non-null.
 * create returns the one instance held by the nested holder class.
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
public final class SerieDetailActivityViewModelKeySet implements Factory<String> {
  public static SerieDetailActivityViewModelKeySet create() {
    return SerieDetailActivityViewModelKeySetHolder.getInstance();
  }

  public static String keySet() {
    // A null return ends here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SerieDetailActivityViewModelModule.SerieDetailActivityViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class SerieDetailActivityViewModelKeySetHolder {
    /**
     * Created on first holder use and then shared.
     */
    private static final SerieDetailActivityViewModelKeySet INSTANCE = new SerieDetailActivityViewModelKeySet();

    private SerieDetailActivityViewModelKeySetHolder() {
    }

    public static SerieDetailActivityViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
