/*
 * Registers KeepWachingChapterFragmentViewModel with Hilt through a module whose own name is
 * spelled KeepWatchingChapter. One nested module binds the view model into the ViewModelComponent
 * map under its fully qualified class name. The other adds that string to the activity-retained
 * key set. Lookups go by the string, not the module's name, so the spelling inside both strings is
 * what has to match the class.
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
    topLevelClass = KeepWachingChapterFragmentViewModel.class
)
public final class KeepWatchingChapterFragmentViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class KeepWatchingChapterFragmentViewModelBinds {
    private KeepWatchingChapterFragmentViewModelBinds() {
    }

    // The key must be the class's exact fully qualified name, KeepWachingChapter spelling
    // included; otherwise the map and the key set disagree.
    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.KeepWachingChapterFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(KeepWachingChapterFragmentViewModel vm);
  }

  private KeepWatchingChapterFragmentViewModelModule() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeepWatchingChapterFragmentViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      // Identical to the @StringKey above; KeepWatchingChapterFragmentViewModelKeySet returns this
      // value.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.KeepWachingChapterFragmentViewModel";
    }

    private KeepWatchingChapterFragmentViewModelKey() {
    }
  }
}
