package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.a_2;

@dagger.hilt.InstallIn(a_2.class)
@j7.a_2(topLevelClass = RepairOneContentActivity.class)
@l7.e_2
public interface RepairOneContentActivityInjector {
    /**
     * RepairOneContentActivityBase casts its C0 result to this interface and calls this once per
     * instance.
     */
    void injectRepairOneContentActivity(RepairOneContentActivity activity);


}
