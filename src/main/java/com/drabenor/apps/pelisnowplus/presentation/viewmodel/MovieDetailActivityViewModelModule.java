/*
 * Connects MovieDetailActivityViewModel to Hilt's ViewModel lookup. In the ViewModelComponent, the
 * binds module adds the view model to a String-keyed map of ViewModel. In the
 * ActivityRetainedComponent, the key module adds the same string to a set. Hilt's factory checks
 * the set before building from the map, so both constants must stay equal to each other and to the
 * class's fully qualified name.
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
    topLevelClass = MovieDetailActivityViewModel.class
)
public final class MovieDetailActivityViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class MovieDetailActivityViewModelBinds {
    private MovieDetailActivityViewModelBinds() {
    }

    // Abstract because @Binds only aliases; Hilt supplies the MovieDetailActivityViewModel through
    // its injected constructor.
    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.MovieDetailActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MovieDetailActivityViewModel vm);
  }

  private MovieDetailActivityViewModelModule() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class MovieDetailActivityViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      // Also read by MovieDetailActivityViewModelKeySet, and must equal the @StringKey above.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.MovieDetailActivityViewModel";
    }

    private MovieDetailActivityViewModelKey() {
    }
  }
}
