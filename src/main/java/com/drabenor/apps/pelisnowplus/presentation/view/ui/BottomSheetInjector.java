package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Its single method takes WhatsNewContentFragment, the type HiltBottomSheetFragment casts to.
 */
@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WhatsNewContentFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BottomSheetInjector {
  void inject(WhatsNewContentFragment Fragment);
}
