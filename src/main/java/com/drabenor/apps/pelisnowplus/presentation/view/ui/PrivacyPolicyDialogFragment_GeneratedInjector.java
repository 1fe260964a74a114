/*
 * Entry point installed in the fragment component. Hilt_PrivacyPolicyDialogFragment casts its
 * generated component to this type and calls injectBottomSheetTarget when it attaches.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PrivacyPolicyDialogFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PrivacyPolicyDialogFragment_GeneratedInjector {
  void injectBottomSheetTarget(PrivacyPolicyDialogFragment dialogFragment);
}
