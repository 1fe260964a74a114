/*
 * Hilt installs this interface in the fragment component. HiltSearchRecommendationsFragment casts
 * its component to it and calls inject once, during the first attach.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link SearchRecommendationsFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchRecommendationsFragment.class
)
@GeneratedEntryPoint
public interface SearchRecommendationsFragmentInjector {
  void inject(SearchRecommendationsFragment fragment);
}
