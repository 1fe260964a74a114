/*
 * Entry point installed in the fragment component; its single inject method fills the injectable
 * members of a PlayerScreenFragment, and HiltAppCompatBase casts the component to it.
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
        topLevelClass = PlayerScreenFragment.class
)
@GeneratedEntryPoint
public interface VideoOptionsFragmentInjector {
  void inject(PlayerScreenFragment videoOptionsFragment);
}
