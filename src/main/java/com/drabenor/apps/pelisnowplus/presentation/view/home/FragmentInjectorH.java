/*
 * Hilt entry point in the fragment component that injects the fields of a DoramasFragment.
 * HiltFragmentBaseH calls it when the fragment first attaches.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DoramasFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentInjectorH {
  void inject(DoramasFragment fragment);
}
