package com.drabenor.apps.coreapps.ui;

import dagger.hilt.InstallIn;

@InstallIn(a7.c_2.class)
@j7.a_2(topLevelClass = BottomSheetInfoDialogFragment.class)
@l7.e_2
public interface BottomSheetInjector {
    /**
     * BaseHiltBottomSheet.inject casts C0() to this type, passing a BottomSheetInfoDialogFragment.
     */
    void inject(BottomSheetInfoDialogFragment fragment);
}
