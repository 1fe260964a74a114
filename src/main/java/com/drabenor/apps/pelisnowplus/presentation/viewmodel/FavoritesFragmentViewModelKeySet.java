/*
 * Exposes the Favorites view model's key string as a Factory<String> tagged with the KeySet
 * qualifier. Calls flow from get to keySet to FavoritesFragmentViewModelModule's key method, with
 * a null check on the way back. create returns a single shared instance from the nested holder
 * class.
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
public final class FavoritesFragmentViewModelKeySet implements Factory<String> {
  public static FavoritesFragmentViewModelKeySet create() {
    return FavoritesFragmentViewModelKeySetHolder.getInstance();
  }

  public static String keySet() {
    // A null from the key method raises NullPointerException here instead of reaching the set.
    return Preconditions.checkNotNullFromProvides(FavoritesFragmentViewModelModule.FavoritesFragmentViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class FavoritesFragmentViewModelKeySetHolder {
    /**
     * The holder class is loaded, and this instance built, only on the first getInstance call.
     */
    private static final FavoritesFragmentViewModelKeySet INSTANCE = new FavoritesFragmentViewModelKeySet();

    private FavoritesFragmentViewModelKeySetHolder() {
    }

    public static FavoritesFragmentViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
