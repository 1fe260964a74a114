package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NewVersionActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NewVersionActivityInjector {
    /**
     * NewVersionActivityBase casts its generatedComponent() result to this interface and calls this once per
     * instance.
     */
    void injectNewVersionActivity(NewVersionActivity activity);

}
