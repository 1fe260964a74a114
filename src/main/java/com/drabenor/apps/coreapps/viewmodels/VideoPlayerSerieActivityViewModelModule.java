/*
 * Registers VideoPlayerSerieActivityViewModel with Hilt. The binds module in ViewModelComponent
 * maps the view model under its fully qualified class name. The key module in
 * ActivityRetainedComponent adds that same name to the HiltViewModelMap key set. Both literals
 * must stay identical, and renaming or moving the view model class means updating both.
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
    topLevelClass = VideoPlayerSerieActivityViewModel.class
)
public final class VideoPlayerSerieActivityViewModelModule {
  /**
   * The outer class only groups the nested modules and is never created.
   */
  private VideoPlayerSerieActivityViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class VideoPlayerSerieActivityViewModelBindsModule {
    private VideoPlayerSerieActivityViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.coreapps.viewmodels.VideoPlayerSerieActivityViewModel")
    @HiltViewModelMap()
    public abstract ViewModel bindViewModel(VideoPlayerSerieActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class VideoPlayerSerieActivityViewModelKeyModule {
    private VideoPlayerSerieActivityViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Also returned through VideoPlayerSerieActivityViewModelKeySetFactory.provideKeySet, so
      // this literal feeds both bindings.
      return "com.drabenor.apps.coreapps.viewmodels.VideoPlayerSerieActivityViewModel";
    }
  }
}
