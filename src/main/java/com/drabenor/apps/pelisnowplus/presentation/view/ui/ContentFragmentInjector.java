/*
 * Declares a FragmentComponent entry point whose single method takes a YoutubeWebFragment,
 * matching the topLevelClass in its annotation.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = YoutubeWebFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ContentFragmentInjector {
    void injectContentFragment(YoutubeWebFragment fragment);
}
