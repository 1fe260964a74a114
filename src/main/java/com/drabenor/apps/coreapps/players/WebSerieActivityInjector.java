/*
 * Entry point installed in the activity component; its single inject method fills the injectable
 * members of a WebPlayerSerieActivity, and HiltWebPlayerSerieActivity casts the component to it.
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
        topLevelClass = WebPlayerSerieActivity.class
)
@GeneratedEntryPoint
public interface WebSerieActivityInjector {
  void inject(WebPlayerSerieActivity webPlayerSerieActivity);
}
