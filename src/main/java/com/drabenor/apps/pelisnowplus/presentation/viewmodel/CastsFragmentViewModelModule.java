/*
 * Hooks CastsFragmentViewModel into Hilt. BindingModule, installed in the ViewModelComponent,
 * binds the view model into the HiltViewModelMap-qualified map. KeyModule, installed in the
 * ActivityRetainedComponent, contributes its key to the key set. Both use the fully qualified
 * class name as the key.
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
    topLevelClass = CastsFragmentViewModel.class
)
public final class CastsFragmentViewModelModule {
  private CastsFragmentViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindingModule {
    private BindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastsFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CastsFragmentViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Kept identical to the StringKey above. A set ignores a repeated string, but Dagger rejects
      // a repeated map key when it builds the graph.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastsFragmentViewModel";
    }
  }
}
