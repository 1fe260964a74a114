/*
 * Hilt entry point installed in the activity component; casting the component to it gives a method
 * that injects a MovieDetailActivity's fields.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MovieDetailActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MovieDetailActivityInjector {
  void inject(MovieDetailActivity Activity);
}
