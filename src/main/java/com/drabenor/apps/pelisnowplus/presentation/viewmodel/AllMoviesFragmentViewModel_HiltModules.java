/*
 * Registers AllMoviesFragmentViewModel with Hilt's view model lookup in two halves. KeyModule adds
 * its class-name string to the HiltViewModelMap.KeySet set in the activity-retained component.
 * BindsModule maps the same string to the injected view model in the view model component. The two
 * literals must stay equal, or the key would have no matching map entry.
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

@OriginatingElement(topLevelClass = AllMoviesFragmentViewModel.class)
public final class AllMoviesFragmentViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two modules.
   */
  private AllMoviesFragmentViewModel_HiltModules() {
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
      // Must match the @StringKey literal in BindsModule exactly.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllMoviesFragmentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllMoviesFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AllMoviesFragmentViewModel vm);
  }
}
