package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TrailerSeDetailActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TrailerSeDetailActivityInjector {
    /**
     * Installed in the ActivityComponent. The argument type must match topLevelClass.
     */
    void injectTrailerSeDetailActivity(TrailerSeDetailActivity activity);
}
