/*
 * Registers CastDetailsViewModel with Hilt in two halves that share one string key, the view
 * model's fully qualified class name. BindingModule, in the ViewModelComponent, puts the injected
 * view model into the qualified ViewModel map under that key. KeyModule, in the
 * ActivityRetainedComponent, adds the same string to the key set.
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
    topLevelClass = CastDetailsViewModel.class
)
public final class CastDetailsViewModelModule {
  private CastDetailsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindingModule {
    private BindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CastDetailsViewModel viewModel);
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
      // Must stay equal to the StringKey on bind, or the key set and the map would disagree.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastDetailsViewModel";
    }
  }
}
