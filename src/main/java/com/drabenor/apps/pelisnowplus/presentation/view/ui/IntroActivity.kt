/*
 * Intro screen. start puts the given AppPreferences into the intent through
 * GsonUtils.putObjectExtra. onCreate builds the layout, shows the privacy-policy dialog on first
 * creation and wires btnInit to go on to setup. navigateToSettingUp forwards the object returned
 * by the base class's getRepository to SettingUpAppActivity in the same way, then closes this
 * screen a second later.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.binding2.IntroActivityBinding
import app.model2.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.drabenor.apps.coreapps.utils.GsonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroActivity : HiltBaseIntroActivity() {

    private lateinit var binding: IntroActivityBinding

    companion object {

        fun start(context: Context, appPreferences: AppPreferences) {
            Intent(context, IntroActivity::class.java).apply {
                GsonUtils.putObjectExtra(this, appPreferences)
            }.also { context.startActivity(it) }
        }

    }

    private fun navigateToSettingUp() {
        Intent(this, SettingUpAppActivity::class.java)
            .apply { GsonUtils.putObjectExtra(this, getRepository()) }
            .also { startActivity(it) }
        // finish waits 1000 ms instead of running at once, so this screen stays behind the setup
        // activity while that activity starts.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 1000)
    }

    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Large screens are locked to landscape; other devices keep whatever orientation is
        // otherwise set.
        if (isLargeScreen()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding = IntroActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSnowFlakesLayout()
        auth = Firebase.auth
        // The privacy dialog is shown on first create, independent of the btnInit tap.
        if (savedInstanceState == null) {
            val privacyPolicyDialogFragment = PrivacyPolicyDialogFragment()
            privacyPolicyDialogFragment.show(
                supportFragmentManager,
                "ShowSMSPrivacyPolicyFragment"
            )
        }
        binding.btnInit.setOnClickListener {
            navigateToSettingUp()
        }
    }

}
