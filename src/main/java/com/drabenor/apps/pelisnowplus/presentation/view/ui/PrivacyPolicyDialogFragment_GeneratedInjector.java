package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.c_2;

import j7.a_2;

/**
 * Hilt_PrivacyPolicyDialogFragment.injectIfNeeded calls injectBottomSheetTarget, so keep the names
 * matched.
 */
@dagger.hilt.InstallIn(c_2.class)
@a_2(topLevelClass = PrivacyPolicyDialogFragment.class)
@l7.e_2
public interface PrivacyPolicyDialogFragment_GeneratedInjector {
  void injectBottomSheetTarget(PrivacyPolicyDialogFragment dialogFragment);
}
