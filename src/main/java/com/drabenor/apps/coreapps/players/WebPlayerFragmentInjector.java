/*
 * Entry point installed in the fragment component; its inject method fills the injectable members
 * of a WebPlayerFragment, and HiltWebPlayerFragment casts the component to it.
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
public interface WebPlayerFragmentInjector {
  void inject(WebPlayerFragment webPlayerFragment);
}
