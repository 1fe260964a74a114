/*
 * Registers SearchRecommendationsFragmentViewModel with Hilt through two nested modules.
 * SearchRecommendationsViewModelKey adds the view model's class name to the key set in the
 * activity-retained component. SearchRecommendationsViewModelBinds maps that same name to the view
 * model in the view model component. Hilt's view model factory checks a requested class against
 * the set, then looks it up in the map to build it.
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

@OriginatingElement(topLevelClass = SearchRecommendationsFragmentViewModel.class)
public final class SearchRecommendationsViewModelModule {
  private SearchRecommendationsViewModelModule() {
  }

  /**
   * Keys mapping for the injected ViewModel
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SearchRecommendationsViewModelKey {
    private SearchRecommendationsViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // This must match the @StringKey in SearchRecommendationsViewModelBinds character for
      // character, since the set and the map are looked up by the same name.
      return "com.drabenor.apps.pelisnowplus.presentation.view.search.SearchRecommendationsFragmentViewModel";
    }
  }

  /**
   * Binds the type mapping to the ViewModel
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class SearchRecommendationsViewModelBinds {
    private SearchRecommendationsViewModelBinds() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drabenor.apps.pelisnowplus.presentation.view.search.SearchRecommendationsFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchRecommendationsFragmentViewModel viewModel);
  }
}
