/*
 * Makes DoramasFragmentViewModel reachable through Hilt's ViewModel factory. The abstract binds
 * module puts the view model into the ViewModelComponent's map under its fully qualified class
 * name. The key module adds the same name to the ActivityRetainedComponent's key set. Renaming the
 * class means changing both strings together, or the set and the map no longer line up.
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
    topLevelClass = DoramasFragmentViewModel.class
)
public final class DoramasFragmentViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class DoramasFragmentViewModelBinds {
    private DoramasFragmentViewModelBinds() {
    }

    // @Binds needs no body: it exposes the injected DoramasFragmentViewModel as a ViewModel map
    // value.
    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.DoramasFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DoramasFragmentViewModel vm);
  }

  private DoramasFragmentViewModelModule() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class DoramasFragmentViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      // DoramasFragmentViewModelKeySet.keySet reads this value as well as Hilt, and it must equal
      // the @StringKey above.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.DoramasFragmentViewModel";
    }

    private DoramasFragmentViewModelKey() {
    }
  }
}
