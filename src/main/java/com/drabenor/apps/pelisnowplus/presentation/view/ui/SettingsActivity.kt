/*
 * Shows the settings screen from the activity_settings layout and logs a screen view named by the
 * pt_settings string each time the activity is created.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import com.drabenor.apps.coreapps.utils.logScreenView
import com.drabenor.apps.pelisnowplus.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : SettingsActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        logScreenView(R.string.pt_settings)
    }

}
