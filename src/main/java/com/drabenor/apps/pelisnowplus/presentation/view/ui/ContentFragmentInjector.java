package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.c_2;

import j7.a_2;

@dagger.hilt.InstallIn(c_2.class)
@a_2(topLevelClass = YoutubeWebFragment.class)
@l7.e_2
public interface ContentFragmentInjector {
    /**
     * Takes a YoutubeWebFragment, the topLevelClass above. Both must change together.
     */
    void injectContentFragment(YoutubeWebFragment fragment);
}
