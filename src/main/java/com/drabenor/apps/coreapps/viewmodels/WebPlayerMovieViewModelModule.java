/*
 * Registers WebPlayerMovieViewModel with Hilt. The ViewModelComponent module maps the view model
 * as a ViewModel under its fully qualified class name. The ActivityRetainedComponent module adds
 * the same name to the HiltViewModelMap key set. The two literals must match character for
 * character.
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
    topLevelClass = WebPlayerMovieViewModel.class
)
public final class WebPlayerMovieViewModelModule {
  /**
   * The outer class only holds the two nested modules and is never created.
   */
  private WebPlayerMovieViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class WebPlayerMovieViewModelBindsModule {
    private WebPlayerMovieViewModelBindsModule() {
    }

    /**
     * Has no body: Dagger fills the map entry from the view model's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.coreapps.viewmodels.WebPlayerMovieViewModel")
    @HiltViewModelMap()
    public abstract ViewModel bindViewModel(WebPlayerMovieViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WebPlayerMovieViewModelKeyModule {
    private WebPlayerMovieViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // WebPlayerMovieViewModelKeySetFactory.provideKeySet also reads this value.
      return "com.drabenor.apps.coreapps.viewmodels.WebPlayerMovieViewModel";
    }
  }
}
