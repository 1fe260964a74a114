/*
 * Registers MoviesFragmentViewModel with Hilt, using its fully qualified class name as the key in
 * two places. BindingModule, in the ViewModelComponent, puts the view model into the qualified
 * ViewModel map. KeyModule, in the ActivityRetainedComponent, puts the string into the key set.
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
    topLevelClass = MoviesFragmentViewModel.class
)
public final class MoviesFragmentViewModelModule {
  private MoviesFragmentViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindingModule {
    private BindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.MoviesFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(MoviesFragmentViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Has to equal the StringKey used in BindingModule so the set entry points to an existing
      // map entry.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.MoviesFragmentViewModel";
    }
  }
}
