/*
 * Wires FavoritesFragmentViewModel into Hilt. The view-model-scoped module binds the class into
 * the ViewModel map under its fully qualified name. The activity-retained module contributes that
 * name to the key set, so Hilt's factory recognises the class before it asks the map for an
 * instance. The two string constants must stay identical to each other and to the real class name.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FavoritesFragmentViewModel.class
)
public final class FavoritesFragmentViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class FavoritesFragmentViewModelBinds {
    private FavoritesFragmentViewModelBinds() {
    }

    // The parameter type picks the class whose constructor Hilt injects; the return type makes it
    // a ViewModel map value.
    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.FavoritesFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FavoritesFragmentViewModel vm);
  }

  private FavoritesFragmentViewModelModule() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class FavoritesFragmentViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      // Also returned through FavoritesFragmentViewModelKeySet.keySet, and must equal the
      // @StringKey above.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.FavoritesFragmentViewModel";
    }

    private FavoritesFragmentViewModelKey() {
    }
  }
}
