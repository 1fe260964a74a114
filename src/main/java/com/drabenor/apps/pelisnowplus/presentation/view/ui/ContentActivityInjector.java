package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = KeepWatchingChapterFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ContentActivityInjector {
    /**
     * Takes a KeepWatchingChapterFragment, the topLevelClass above, and is installed in FragmentComponent like
     * the other fragment entries.
     */
    void injectContentActivity(KeepWatchingChapterFragment fragment);
}
