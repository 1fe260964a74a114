package com.drabenor.apps.coreapps.ui;

import dagger.hilt.InstallIn;

@InstallIn(a7.c_2.class)
@j7.a_2(topLevelClass = ContentSyncFragment.class)
@l7.e_2
public interface FragmentInjector {
    /**
     * BaseHiltFragment.inject casts C0() to this type and calls this with a ContentSyncFragment.
     */
    void inject(ContentSyncFragment fragment);
}
