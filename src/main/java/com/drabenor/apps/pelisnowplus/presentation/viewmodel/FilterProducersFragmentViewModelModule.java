/*
 * Declares how Hilt finds and builds FilterProducersFragmentViewModel. The abstract BindingModule,
 * in the ViewModelComponent, maps the injected view model to the ViewModel type under its
 * class-name key. KeyModule, in the ActivityRetainedComponent, publishes that key in the key set
 * so the class is recognized.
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
    topLevelClass = FilterProducersFragmentViewModel.class
)
public final class FilterProducersFragmentViewModelModule {
  private FilterProducersFragmentViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindingModule {
    private BindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.FilterProducersFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(FilterProducersFragmentViewModel viewModel);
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
      // Must match the StringKey on bind character for character. A mismatch leaves either a key
      // with no map entry or a map entry that no key points to.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.FilterProducersFragmentViewModel";
    }
  }
}
