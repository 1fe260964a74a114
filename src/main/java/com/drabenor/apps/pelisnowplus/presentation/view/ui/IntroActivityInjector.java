/*
 * Hilt entry point installed in the activity component; a component cast to this type injects the
 * fields of an IntroActivity.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = IntroActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface IntroActivityInjector {
  void inject(IntroActivity Activity);
}
