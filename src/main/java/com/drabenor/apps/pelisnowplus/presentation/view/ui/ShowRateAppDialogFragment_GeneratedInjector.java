/*
 * Entry point installed in the fragment component. Hilt_ShowRateAppDialogFragment casts its
 * generated component to this type and calls injectBottomSheet from injectIfNeeded.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShowRateAppDialogFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ShowRateAppDialogFragment_GeneratedInjector {
  void injectBottomSheet(ShowRateAppDialogFragment showRateAppDialogFragment);
}
