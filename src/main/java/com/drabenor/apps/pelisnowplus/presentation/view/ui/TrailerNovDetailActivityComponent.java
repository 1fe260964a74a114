/*
 * Entry point installed in ActivityComponent, so that component implements it. Its one method
 * fills the injected members of a TrailerNovDetailActivity.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt_TrailerNovDetailActivity.inject casts generatedComponent() to this type and calls injectTrailerNovDetail.
 */
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TrailerNovDetailActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TrailerNovDetailActivityComponent {
  void injectTrailerNovDetail(TrailerNovDetailActivity trailerNovDetailActivity);
}
