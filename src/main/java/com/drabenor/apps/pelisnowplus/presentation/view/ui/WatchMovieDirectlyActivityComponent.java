package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.a_2;

/**
 * Declares the single injection method for WatchMovieDirectlyActivity instances.
 */
@dagger.hilt.InstallIn(a_2.class)
@j7.a_2(topLevelClass = WatchMovieDirectlyActivity.class)
@l7.e_2
public interface WatchMovieDirectlyActivityComponent {
  void injectWatchMovieDirectly(WatchMovieDirectlyActivity watchMovieDirectlyActivity);
}
