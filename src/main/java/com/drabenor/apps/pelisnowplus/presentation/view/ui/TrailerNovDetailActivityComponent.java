package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.a_2;

/**
 * Hilt_TrailerNovDetailActivity.inject casts C0() to this type and calls injectTrailerNovDetail.
 */
@dagger.hilt.InstallIn(a_2.class)
@j7.a_2(topLevelClass = TrailerNovDetailActivity.class)
@l7.e_2
public interface TrailerNovDetailActivityComponent {
  void injectTrailerNovDetail(TrailerNovDetailActivity trailerNovDetailActivity);
}
