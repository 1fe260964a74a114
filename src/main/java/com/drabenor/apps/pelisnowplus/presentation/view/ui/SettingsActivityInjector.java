package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.a_2;

@dagger.hilt.InstallIn(a_2.class)
@j7.a_2(topLevelClass = SettingsActivity.class)
@l7.e_2
public interface SettingsActivityInjector {
    /**
     * Installed in the a_2 component. The argument type matches topLevelClass above, so both must
     * change together.
     */
    void injectSettingsActivity(SettingsActivity activity);
}
