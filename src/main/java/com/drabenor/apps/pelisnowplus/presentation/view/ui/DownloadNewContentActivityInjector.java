package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = DownloadNewContentActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DownloadNewContentActivityInjector {
    /**
     * Installed in the ActivityComponent. The argument type must match topLevelClass.
     */
    void injectDownloadNewContentActivity(DownloadNewContentActivity activity);

}
