package com.drabenor.apps.coreapps.ui;

import dagger.hilt.InstallIn;

@InstallIn(a7.c_2.class)
@j7.a_2(topLevelClass = ExtractVideoInfoFragment.class)
@l7.e_2
public interface ActivityInjector {
    /**
     * BaseHiltActivity.inject casts C0() here and passes an ExtractVideoInfoFragment.
     */
    void inject(ExtractVideoInfoFragment videoInfoFragment);
}
