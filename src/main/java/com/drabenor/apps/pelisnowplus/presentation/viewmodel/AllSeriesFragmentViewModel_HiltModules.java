/*
 * Registers AllSeriesFragmentViewModel for Hilt's view model lookup. KeyModule puts its class-name
 * string into the HiltViewModelMap.KeySet set of the activity-retained component. BindsModule maps
 * that string to the injected view model inside the view model component. Both literals have to
 * stay identical for a key to find its binding.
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

@OriginatingElement(topLevelClass = AllSeriesFragmentViewModel.class)
public final class AllSeriesFragmentViewModel_HiltModules {
  /**
   * Not instantiable: the class only groups the two modules.
   */
  private AllSeriesFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the @StringKey in BindsModule.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllSeriesFragmentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllSeriesFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AllSeriesFragmentViewModel vm);
  }
}
