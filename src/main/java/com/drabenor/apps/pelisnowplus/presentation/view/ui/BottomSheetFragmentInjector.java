package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.c_2;

import j7.a_2;

@dagger.hilt.InstallIn(c_2.class)
@a_2(topLevelClass = RemoveContentFragment.class)
@l7.e_2
public interface BottomSheetFragmentInjector {
    /**
     * BottomSheetFragmentBase casts its C0 result to this interface and calls this once per
     * instance.
     */
    void injectBottomSheetFragment(RemoveContentFragment fragment);

}
