/*
 * Registers VideoPlayerMovieActivityViewModel with Hilt's ViewModel lookup in two halves.
 * ViewModelKeyModule adds the class name to the key set in the activity-retained component, and
 * ViewModelBindingModule maps that same name to the view model in the ViewModel component. The two
 * string literals must match each other and the class's full name, or the key set and the map fall
 * out of step.
 */
package com.drabenor.apps.coreapps.players;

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
        topLevelClass = VideoPlayerMovieActivityViewModel.class
)
public final class VideoPlayerMovieViewModelHiltModule {
  /**
   * The private constructor keeps this outer class a plain holder for the two nested modules.
   */
  private VideoPlayerMovieViewModelHiltModule() {
  }

  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKey on bindVideoPlayerMovieViewModel below.
      return "com.drabenor.apps.coreapps.players.VideoPlayerMovieActivityViewModel";
    }
  }

  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.coreapps.players.VideoPlayerMovieActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindVideoPlayerMovieViewModel(VideoPlayerMovieActivityViewModel input);
  }
}
