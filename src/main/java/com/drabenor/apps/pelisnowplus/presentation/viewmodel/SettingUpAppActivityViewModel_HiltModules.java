/*
 * Registers SettingUpAppActivityViewModel with Hilt's view model lookup. KeyModule places its
 * class-name string into the HiltViewModelMap.KeySet set in the activity-retained component.
 * BindsModule maps the same string to the injected view model in the view model component. Both
 * literals must remain equal, or the key cannot find its binding.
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

@OriginatingElement(topLevelClass = SettingUpAppActivityViewModel.class)
public final class SettingUpAppActivityViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two modules.
   */
  private SettingUpAppActivityViewModel_HiltModules() {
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
      // Must match the @StringKey literal in BindsModule.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.SettingUpAppActivityViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.SettingUpAppActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingUpAppActivityViewModel vm);
  }
}
