/*
 * Registers SeriesFragmentViewModel with Hilt through two nested modules keyed by its fully
 * qualified class name. BindingModule, in the ViewModelComponent, adds the injected view model to
 * the HiltViewModelMap. KeyModule, in the ActivityRetainedComponent, adds the class name to the
 * key set.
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
    topLevelClass = SeriesFragmentViewModel.class
)
public final class SeriesFragmentViewModelModule {
  private SeriesFragmentViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindingModule {
    private BindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.SeriesFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SeriesFragmentViewModel viewModel);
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
      // Must match the StringKey on bind exactly, since the key set entry and the map key are
      // compared as plain strings.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.SeriesFragmentViewModel";
    }
  }
}
