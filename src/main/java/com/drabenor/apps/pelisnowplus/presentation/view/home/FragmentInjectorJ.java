/*
 * Hilt entry point in the fragment component that injects the fields of a HomeFragment.
 * HiltFragmentBaseD calls it when the fragment attaches.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentInjectorJ {
  void inject(HomeFragment fragment);
}
