/*
 * Hilt entry point in the fragment component that injects the fields of a MoviesFragment.
 * MoviesFragmentBase calls it from its inject method.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MoviesFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentInjectorI {
  void inject(MoviesFragment fragment);
}
