/*
 * Registers AnimesFragmentViewModel with Hilt's ViewModel lookup in two halves. One half binds it
 * into the ViewModelComponent's ViewModel map, keyed by its fully qualified class name. The other
 * adds that same name to the key set in the ActivityRetainedComponent. The two strings must match
 * exactly, since the key set decides whether Hilt handles the class and the map key is then used
 * to fetch it.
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
    topLevelClass = AnimesFragmentViewModel.class
)
public final class AnimesFragmentViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class AnimesFragmentViewModelBinds {
    private AnimesFragmentViewModelBinds() {
    }

    // Maps the key string to the injected instance, exposed as a plain ViewModel; it has no body
    // because @Binds only aliases the concrete type.
    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.AnimesFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AnimesFragmentViewModel vm);
  }

  private AnimesFragmentViewModelModule() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class AnimesFragmentViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.AnimesFragmentViewModel";
    }

    private AnimesFragmentViewModelKey() {
    }
  }
}
