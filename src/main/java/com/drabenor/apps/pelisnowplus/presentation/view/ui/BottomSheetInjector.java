package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Its single method takes WhatsNewFragment, the type HiltBottomSheetFragment casts to.
 */
@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WhatsNewFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BottomSheetInjector {
  void inject(WhatsNewFragment Fragment);
}
