package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RemoveContentFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BottomSheetFragmentInjector {
    /**
     * BottomSheetFragmentBase casts its generatedComponent() result to this interface and calls this once per
     * instance.
     */
    void injectBottomSheetFragment(RemoveContentFragment fragment);

}
