/*
 * Makes NovelaDetailActivityViewModel available through Hilt. BindingModule, installed in the
 * ViewModelComponent, binds the view model into the HiltViewModelMap-qualified map, keyed by its
 * class name. KeyModule, installed in the ActivityRetainedComponent, contributes the same class
 * name to the key set.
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
    topLevelClass = NovelaDetailActivityViewModel.class
)
public final class NovelaDetailActivityViewModelModule {
  private NovelaDetailActivityViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindingModule {
    private BindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelaDetailActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(NovelaDetailActivityViewModel viewModel);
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
      // Keep this equal to the StringKey above. Because the key set is a set, contributing this
      // string twice would still leave a single entry.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelaDetailActivityViewModel";
    }
  }
}
