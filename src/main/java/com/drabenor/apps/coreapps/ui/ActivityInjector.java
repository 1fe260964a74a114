/*
 * Hilt entry point, installed in FragmentComponent, through which a fragment's generated component
 * injects the members of an ExtractVideoInfoFragment.
 */
package com.drabenor.apps.coreapps.ui;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ExtractVideoInfoFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ActivityInjector {
    /**
     * BaseHiltActivity.inject casts generatedComponent() here and passes an ExtractVideoInfoFragment.
     */
    void inject(ExtractVideoInfoFragment videoInfoFragment);
}
