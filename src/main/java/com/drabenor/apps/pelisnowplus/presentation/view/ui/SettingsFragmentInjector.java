package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SettingsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SettingsFragmentInjector {
    /**
     * Installed in the FragmentComponent. The argument type must match topLevelClass.
     */
    void injectSettingsFragment(SettingsFragment fragment);
}
