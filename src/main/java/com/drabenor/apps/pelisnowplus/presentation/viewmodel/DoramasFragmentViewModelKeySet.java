/*
 * Provides the Doramas view model's class-name key for Hilt's ViewModel key set. get and keySet
 * both read the string from DoramasFragmentViewModelModule's key method and pass it through a
 * non-null check. create hands out the one shared instance held by the nested holder.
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
public final class DoramasFragmentViewModelKeySet implements Factory<String> {
  public static DoramasFragmentViewModelKeySet create() {
    return DoramasFragmentViewModelKeySetHolder.getInstance();
  }

  public static String keySet() {
    // Throws NullPointerException with a @Provides message if the key method ever returns null.
    return Preconditions.checkNotNullFromProvides(DoramasFragmentViewModelModule.DoramasFragmentViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class DoramasFragmentViewModelKeySetHolder {
    /**
     * Created on first use of the holder class; it holds no state, so one copy serves every
     * caller.
     */
    private static final DoramasFragmentViewModelKeySet INSTANCE = new DoramasFragmentViewModelKeySet();

    private DoramasFragmentViewModelKeySetHolder() {
    }

    public static DoramasFragmentViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
