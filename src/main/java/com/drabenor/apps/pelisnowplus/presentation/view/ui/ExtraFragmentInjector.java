package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.c_2;

import j7.a_2;

@dagger.hilt.InstallIn(c_2.class)
@a_2(topLevelClass = CommunityFragment.class)
@l7.e_2
public interface ExtraFragmentInjector {
    /**
     * Takes a CommunityFragment, the topLevelClass above. Both must change together.
     */
    void injectExtraFragment(CommunityFragment fragment);
}
