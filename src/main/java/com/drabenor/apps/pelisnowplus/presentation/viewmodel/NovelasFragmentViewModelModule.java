/*
 * Registers NovelasFragmentViewModel so Hilt can create it. The binds module, installed in
 * ViewModelComponent, contributes the view model to the ViewModel map keyed by its fully qualified
 * name. The key module, installed in ActivityRetainedComponent, contributes the same name to the
 * key set. The two literals are matched only as text, so they must change together whenever the
 * class moves or is renamed.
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
    topLevelClass = NovelasFragmentViewModel.class
)
public final class NovelasFragmentViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class NovelasFragmentViewModelBinds {
    private NovelasFragmentViewModelBinds() {
    }

    // The method never runs; @Binds declares that the map value for this key is the injected
    // NovelasFragmentViewModel.
    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelasFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NovelasFragmentViewModel vm);
  }

  private NovelasFragmentViewModelModule() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class NovelasFragmentViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      // Source of NovelasFragmentViewModelKeySet.keySet's result, and must equal the @StringKey
      // above.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelasFragmentViewModel";
    }

    private NovelasFragmentViewModelKey() {
    }
  }
}
