/*
 * Registers ComingSoonFragmentViewModel with Hilt's view model lookup. KeyModule contributes its
 * class-name string to the HiltViewModelMap.KeySet set in the activity-retained component.
 * BindsModule maps the same string to the injected view model in the view model component.
 * Changing one literal without the other leaves the key unbound.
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

@OriginatingElement(topLevelClass = ComingSoonFragmentViewModel.class)
public final class ComingSoonFragmentViewModel_HiltModules {
  /**
   * Private constructor: the class exists only to hold the modules.
   */
  private ComingSoonFragmentViewModel_HiltModules() {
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
      // Must equal the @StringKey literal below.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.ComingSoonFragmentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.ComingSoonFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ComingSoonFragmentViewModel vm);
  }
}
