/*
 * Lets Hilt supply SagaDetailActivityViewModel. One nested module maps the class name to the view
 * model inside ViewModelComponent. The other publishes the same class name into the
 * activity-retained key set. Hilt's ViewModel factory uses the set to recognise the class and the
 * map to obtain it, so the two literals must agree character for character.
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
    topLevelClass = SagaDetailActivityViewModel.class
)
public final class SagaDetailActivityViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class SagaDetailActivityViewModelBinds {
    private SagaDetailActivityViewModelBinds() {
    }

    // The abstract method is a declaration only; Hilt builds the SagaDetailActivityViewModel
    // argument itself.
    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.viewmodel.SagaDetailActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SagaDetailActivityViewModel vm);
  }

  private SagaDetailActivityViewModelModule() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class SagaDetailActivityViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      // Matches the @StringKey above and feeds SagaDetailActivityViewModelKeySet.
      return "com.drabenor.apps.pelisnowplus.presentation.viewmodel.SagaDetailActivityViewModel";
    }

    private SagaDetailActivityViewModelKey() {
    }
  }
}
