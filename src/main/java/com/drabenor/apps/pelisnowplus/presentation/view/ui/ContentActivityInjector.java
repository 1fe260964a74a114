package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.c_2;

import j7.a_2;

@dagger.hilt.InstallIn(c_2.class)
@a_2(topLevelClass = KeepWatchingChapterFragment.class)
@l7.e_2
public interface ContentActivityInjector {
    /**
     * Takes a KeepWatchingChapterFragment, the topLevelClass above, and is installed in c_2 like
     * the other fragment entries.
     */
    void injectContentActivity(KeepWatchingChapterFragment fragment);
}
