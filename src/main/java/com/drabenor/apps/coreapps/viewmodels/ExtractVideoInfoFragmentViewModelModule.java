/*
 * Registers ExtractVideoInfoFragmentViewModel with Hilt in two parts. The binds module, installed
 * in ViewModelComponent, puts the view model into a ViewModel map keyed by its fully qualified
 * class name. The key module, installed in ActivityRetainedComponent, adds the same name to the
 * HiltViewModelMap key set. The two strings must match exactly, or the key set and the map will
 * not line up for this view model.
 */
package com.drabenor.apps.coreapps.viewmodels;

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
    topLevelClass = ExtractVideoInfoFragmentViewModel.class
)
public final class ExtractVideoInfoFragmentViewModelModule {
  /**
   * The outer class only groups the two nested modules and has no instances.
   */
  private ExtractVideoInfoFragmentViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ExtractVideoInfoFragmentViewModelBindsModule {
    private ExtractVideoInfoFragmentViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.coreapps.viewmodels.ExtractVideoInfoFragmentViewModel")
    @HiltViewModelMap()
    public abstract ViewModel bindViewModel(ExtractVideoInfoFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ExtractVideoInfoFragmentViewModelKeyModule {
    private ExtractVideoInfoFragmentViewModelKeyModule() {
    }

    /**
     * Also called directly by ExtractVideoInfoFragmentViewModelKeySetFactory.provideKeySet, so
     * changing the string changes both bindings.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.drabenor.apps.coreapps.viewmodels.ExtractVideoInfoFragmentViewModel";
    }
  }
}
