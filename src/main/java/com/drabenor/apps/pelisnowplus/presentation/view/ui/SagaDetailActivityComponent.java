/*
 * Entry point installed in ActivityComponent, so that component implements it; its single method
 * injects the members of a SagaDetailActivity.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SagaDetailActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SagaDetailActivityComponent {
  void injectSagaDetail(SagaDetailActivity sagaDetailActivity);
}
