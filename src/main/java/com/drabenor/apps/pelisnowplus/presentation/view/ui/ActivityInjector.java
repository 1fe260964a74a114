/*
 * Hilt entry point installed in the fragment component; casting the component to it exposes one
 * method that injects a CastsFragment's members.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CastsFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ActivityInjector {
  void inject(CastsFragment Fragment);
}
