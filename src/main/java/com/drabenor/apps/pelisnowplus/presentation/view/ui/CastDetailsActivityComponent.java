package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt_CastDetailsActivity.inject casts generatedComponent() to this type, so renaming injectCastDetails breaks
 * it.
 */
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CastDetailsActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CastDetailsActivityComponent {
  void injectCastDetails(CastDetailsActivity castDetailsActivity);
}
