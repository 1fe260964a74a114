/*
 * Hilt entry point installed in the activity component; a component cast to this type injects the
 * members of a SettingUpAppActivity.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SettingUpAppActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SettingUpAppActivityInjector {
  void inject(SettingUpAppActivity Activity);
}
