/*
 * Hilt entry point in the fragment component that injects fields into a SeriesFragment.
 * ExploreFragmentBase calls it from its inject method.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SeriesFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentInjectorF {
  void inject(SeriesFragment fragment);
}
