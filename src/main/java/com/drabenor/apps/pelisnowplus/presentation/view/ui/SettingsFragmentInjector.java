package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.c_2;

import j7.a_2;

@dagger.hilt.InstallIn(c_2.class)
@a_2(topLevelClass = SettingsFragment.class)
@l7.e_2
public interface SettingsFragmentInjector {
    /**
     * Installed in the c_2 component. The argument type must match topLevelClass.
     */
    void injectSettingsFragment(SettingsFragment fragment);
}
