/*
 * Entry point installed in ActivityComponent, so that component implements it; its single method
 * injects the members of a WatchMovieDirectlyActivity.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WatchMovieDirectlyActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WatchMovieDirectlyActivityComponent {
  void injectWatchMovieDirectly(WatchMovieDirectlyActivity watchMovieDirectlyActivity);
}
