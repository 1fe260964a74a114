/*
 * Registers SerieDetailActivityViewModel with Hilt. The binds module, in ViewModelComponent,
 * places the view model in the ViewModel map under its fully qualified class name. The key module,
 * in ActivityRetainedComponent, adds the same name to the key set checked before that map is used.
 * Changing the class's package or name means editing both literals, or the set and the map stop
 * matching.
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
    topLevelClass = SerieDetailActivityViewModel.class
)
public final class SerieDetailActivityViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class SerieDetailActivityViewModelBinds {
    private SerieDetailActivityViewModelBinds() {
    }

    // Declares the binding only; Hilt injects the SerieDetailActivityViewModel passed in.
    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.SerieDetailActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SerieDetailActivityViewModel vm);
  }

  private SerieDetailActivityViewModelModule() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class SerieDetailActivityViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      // Also returned by SerieDetailActivityViewModelKeySet.keySet, and must equal the @StringKey
      // above.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.SerieDetailActivityViewModel";
    }

    private SerieDetailActivityViewModelKey() {
    }
  }
}
