/*
 * Entry point installed in FragmentComponent whose inject method takes a ContentFragment, letting
 * a fragment's component inject that fragment's members.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = ContentFragment.class
)
@GeneratedEntryPoint
public interface ContentFragmentInjector {
  void inject(ContentFragment fragment);
}
