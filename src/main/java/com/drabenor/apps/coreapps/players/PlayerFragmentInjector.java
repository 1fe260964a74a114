/*
 * Entry point installed in the fragment component; its inject method fills the injectable members
 * of a WebPlayerFragment, and HiltPlayerFragment casts the component to it.
 */
package com.drabenor.apps.coreapps.players;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    value = FragmentComponent.class
)
@OriginatingElement(
        topLevelClass = WebPlayerFragment.class
)
@GeneratedEntryPoint
public interface PlayerFragmentInjector {
  void inject(WebPlayerFragment playerFragment);
}
