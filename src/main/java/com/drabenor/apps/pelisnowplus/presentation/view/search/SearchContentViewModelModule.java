/*
 * Registers SearchContentFragmentViewModel with Hilt through two nested modules. The key module
 * adds the view model's class name to a key set in the activity-retained component. The binds
 * module maps the same name to the view model in the view model component. Hilt's factory checks
 * the key set to see whether a requested class is managed by Hilt, and uses the map to build it.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search;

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

@OriginatingElement(topLevelClass = SearchContentFragmentViewModel.class)
public final class SearchContentViewModelModule {
  private SearchContentViewModelModule() {
  }

  /**
   * Keys mapping for the injected ViewModel
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SearchContentViewModelKey {
    private SearchContentViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // This must equal the @StringKey in SearchContentViewModelBinds, because the key set and the
      // map are both looked up by this name.
      return "com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentFragmentViewModel";
    }
  }

  /**
   * Binds the type mapping to the ViewModel
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class SearchContentViewModelBinds {
    private SearchContentViewModelBinds() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchContentFragmentViewModel viewModel);
  }
}
