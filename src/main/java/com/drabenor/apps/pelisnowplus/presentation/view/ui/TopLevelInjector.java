/*
 * Hilt entry point installed in the fragment component; casting the component to it gives a method
 * that injects a ComingSoonFragment's fields.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ComingSoonFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TopLevelInjector {
  void inject(ComingSoonFragment Fragment);
}
