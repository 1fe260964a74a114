/*
 * Menu of extra options. onCreate records a screen view, builds the layout and sets up the
 * snowflake background. onClick dispatches on the view id: each option logs an analytics event,
 * then opens an external link, the backup or settings activity, or the legal warning screen.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding2.MoreOptionsBinding
import com.drabenor.apps.coreapps.utils.logEvent
import com.drabenor.apps.coreapps.utils.logScreenView
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.openUrl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreOptionsActivity : MoreOptionsActivityBase() {

    private lateinit var binding: MoreOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.pt_more_options)
        binding = MoreOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSnowFlakesLayout()
    }

    /**
     * Public, with a single View parameter, which is the shape Android needs for a handler named
     * by android:onClick in XML; this class sets no click listeners itself. Each branch logs its
     * event before acting, and ids not listed are ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.action_apps -> {
                logEvent(R.string.bt_more_apps)
                openUrl("https://links.example/more-apps")
            }
            R.id.action_backup -> {
                logEvent(R.string.bt_backup)
                // apply here only calls startActivity with the new intent; the legal warning
                // option instead goes through LegalWarningActivity's own start helper.
                Intent(this, BackupActivity::class.java).apply {
                    startActivity(this)
                }
            }
            R.id.action_contact -> {
                logEvent(R.string.bt_contact)
                openUrl("https://links.example/grupo-de-soporte-1-pelis")
            }
            R.id.action_legal_warning -> {
                logEvent(R.string.bt_legal_warning)
                LegalWarningActivity.start(this)
            }
            R.id.action_rate_app -> {
                logEvent(R.string.bt_mo_rate_app)
                openUrl("https://links.example/rate-app-googleplay")
            }
            R.id.action_settings -> {
                logEvent(R.string.bt_settings)
                Intent(this, SettingsActivity::class.java).apply {
                    startActivity(this)
                }
            }
        }
    }

}
