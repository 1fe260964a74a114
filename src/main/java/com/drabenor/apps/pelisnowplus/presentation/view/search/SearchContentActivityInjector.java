/*
 * Hilt installs this interface in the activity component. HiltSearchContentActivity casts its
 * component to it and calls inject to fill the activity's injected fields.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link SearchContentActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SearchContentActivity.class
)
@GeneratedEntryPoint
public interface SearchContentActivityInjector {
  void inject(SearchContentActivity activity);
}
