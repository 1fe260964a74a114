/*
 * Hilt entry point installed in the activity component; a component cast to this type injects the
 * fields of a NewAppActivity.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NewAppActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NewAppActivityInjector {
  void inject(NewAppActivity Activity);
}
