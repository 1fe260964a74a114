package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.awaitStart
import com.drabenor.apps.pelisnowplus.open
import com.drabenor.apps.pelisnowplus.runFor
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun noInternetRetryGoesBackToTheSplash() {
        val screen = open(NoInternetAccessActivity::class.java)
        screen.onRefresh(screen.findViewById(R.id.animationView))
        awaitStart(SplashAppActivity::class.java)
        runFor(1)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun acceptingTheLegalWarningStoresItAndGoesHome() {
        app.putBooleanPref("canLegalWarning", true)
        val screen = open(LegalWarningActivity::class.java)
        assertFalse(app.getBooleanPref("canLegalWarning", true))
        screen.findViewById<View>(R.id.btnDone).performClick()
        assertTrue(app.getBooleanPref("legalWarningIsDone", false))
        awaitStart(HomeActivity::class.java)
    }

    @Test
    fun moreOptionsOpensTheSettingsWithTheirPreferences() {
        val screen = open(MoreOptionsActivity::class.java)
        screen.onClick(screen.findViewById(R.id.action_settings))
        val settings = open(awaitStart(SettingsActivity::class.java)) as AppCompatActivity
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings_fragment) as SettingsFragment
        assertTrue(fragment.preferenceScreen.preferenceCount > 0)
    }
}
