/*
 * Hilt installs this interface in the fragment component. HiltSearchContentFragment casts its
 * component to it and calls inject once, when the fragment is attached.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link SearchContentFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchContentFragment.class
)
@GeneratedEntryPoint
public interface SearchContentFragmentInjector {
  void inject(SearchContentFragment fragment);
}
