package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.a_2;

/**
 * Hilt_CastDetailsActivity.inject casts C0() to this type, so renaming injectCastDetails breaks
 * it.
 */
@dagger.hilt.InstallIn(a_2.class)
@j7.a_2(topLevelClass = CastDetailsActivity.class)
@l7.e_2
public interface CastDetailsActivityComponent {
  void injectCastDetails(CastDetailsActivity castDetailsActivity);
}
