package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.c_2;

import j7.a_2;

/**
 * Hilt_ShowRateAppDialogFragment.injectIfNeeded calls injectBottomSheet, so renaming it breaks
 * that call.
 */
@dagger.hilt.InstallIn(c_2.class)
@a_2(topLevelClass = ShowRateAppDialogFragment.class)
@l7.e_2
public interface ShowRateAppDialogFragment_GeneratedInjector {
  void injectBottomSheet(ShowRateAppDialogFragment showRateAppDialogFragment);
}
