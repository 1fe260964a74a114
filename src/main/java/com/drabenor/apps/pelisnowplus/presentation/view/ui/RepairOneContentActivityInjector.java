package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RepairOneContentActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RepairOneContentActivityInjector {
    /**
     * RepairOneContentActivityBase casts its generatedComponent() result to this interface and calls this once per
     * instance.
     */
    void injectRepairOneContentActivity(RepairOneContentActivity activity);


}
