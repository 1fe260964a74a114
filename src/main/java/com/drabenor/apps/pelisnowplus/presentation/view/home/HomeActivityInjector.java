/*
 * Hilt entry point installed in the activity component that injects the fields of a HomeActivity.
 * HomeActivityBase calls it once per activity.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeActivityInjector {
  void inject(HomeActivity activity);
}
