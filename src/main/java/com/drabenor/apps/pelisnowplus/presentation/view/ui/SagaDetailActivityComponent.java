package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.a_2;

/**
 * Declares the single injection method for SagaDetailActivity instances.
 */
@dagger.hilt.InstallIn(a_2.class)
@j7.a_2(topLevelClass = SagaDetailActivity.class)
@l7.e_2
public interface SagaDetailActivityComponent {
  void injectSagaDetail(SagaDetailActivity sagaDetailActivity);
}
