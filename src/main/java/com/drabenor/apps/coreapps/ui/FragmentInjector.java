package com.drabenor.apps.coreapps.ui;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ContentSyncFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FragmentInjector {
    /**
     * BaseHiltFragment.inject casts generatedComponent() to this type and calls this with a ContentSyncFragment.
     */
    void inject(ContentSyncFragment fragment);
}
