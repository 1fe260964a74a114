/*
 * Hilt entry point in FragmentComponent whose inject method lets the generated component fill in
 * the members of a BottomSheetInfoDialogFragment.
 */
package com.drabenor.apps.coreapps.ui;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BottomSheetInfoDialogFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BottomSheetInjector {
    /**
     * BaseHiltBottomSheet.inject casts generatedComponent() to this type, passing a BottomSheetInfoDialogFragment.
     */
    void inject(BottomSheetInfoDialogFragment fragment);
}
