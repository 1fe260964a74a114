/*
 * Entry point installed in ActivityComponent; an activity component cast to this type injects the
 * members of a MoreOptionsActivity.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = MoreOptionsActivity.class
)
@GeneratedEntryPoint
public interface MoreOptionsActivityInjector {
  void injectMoreOptionsActivity(MoreOptionsActivity activity);
}
