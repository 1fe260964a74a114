/*
 * Connects HomeActivityViewModel to Hilt's view model lookup. BindingModule, in the
 * ViewModelComponent, places the injected view model into the HiltViewModelMap under the
 * class-name string. KeyModule, in the ActivityRetainedComponent, adds that same string to the key
 * set.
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
    topLevelClass = HomeActivityViewModel.class
)
public final class HomeActivityViewModelModule {
  private HomeActivityViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindingModule {
    private BindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(HomeActivityViewModel viewModel);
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
      // Same text as the StringKey on bind.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeActivityViewModel";
    }
  }
}
