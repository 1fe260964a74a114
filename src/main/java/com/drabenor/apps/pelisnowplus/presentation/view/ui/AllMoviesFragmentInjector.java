/*
 * Hilt entry point installed in the fragment component; a component cast to this type injects the
 * fields of an AllMoviesFragment.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AllMoviesFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AllMoviesFragmentInjector {
  void inject(AllMoviesFragment Fragment);
}
