package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingsActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SettingsActivityInjector {
    /**
     * Installed in the ActivityComponent. The argument type matches topLevelClass above, so both must
     * change together.
     */
    void injectSettingsActivity(SettingsActivity activity);
}
