/*
 * Entry point installed in the activity component; its single inject method fills the injectable
 * members of a WebPlayerMovieActivity, and HiltWebPlayerMovieActivity casts the component to it.
 */
package com.drabenor.apps.coreapps.players;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    value = ActivityComponent.class
)
@OriginatingElement(
        topLevelClass = WebPlayerMovieActivity.class
)
@GeneratedEntryPoint
public interface WebMovieActivityInjector {
  void inject(WebPlayerMovieActivity webPlayerMovieActivity);
}
