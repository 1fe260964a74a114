/*
 * Declares a FragmentComponent entry point whose single method takes a CommunityFragment, the same
 * type named as topLevelClass.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CommunityFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ExtraFragmentInjector {
    void injectExtraFragment(CommunityFragment fragment);
}
