/*
 * Registers HomeFragmentViewModel with Hilt's view model lookup. KeyModule adds the class-name
 * string to the HiltViewModelMap.KeySet set of the activity-retained component. BindsModule maps
 * that same string to the injected view model in the view model component. The two literals must
 * match for lookup by key to succeed.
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

@OriginatingElement(topLevelClass = HomeFragmentViewModel.class)
public final class HomeFragmentViewModel_HiltModules {
  /**
   * Private: only a container for the two modules.
   */
  private HomeFragmentViewModel_HiltModules() {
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
      // Has to stay identical to the @StringKey in BindsModule.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeFragmentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeFragmentViewModel vm);
  }
}
