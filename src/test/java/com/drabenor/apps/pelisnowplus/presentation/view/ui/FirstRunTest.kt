/*
 * Follows the app's startup chain under Robolectric: the launcher intent opens the splash, which
 * leads to the intro, its privacy sheet, the setup screen and then Home. The first test starts
 * signed out and checks that setup wrote showHome and stored a non-empty catalogue. The second
 * starts setup directly with repair flags set and checks that the flag is cleared.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Looper
import android.view.View
import com.drabenor.apps.coreapps.repositories.await
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.awaitStart
import com.drabenor.apps.pelisnowplus.open
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import app.model2.AppPreferences
import com.drabenor.apps.coreapps.utils.putBooleanPref
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @Test
    fun firstLaunchGoesThroughIntroAndSetupToHomeWithTheCatalogueStored() {
        LocalHosts.start()
        // Signed out so the launch takes the first-run route through the intro.
        Firebase.auth.signOut()
        open(SplashAppActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val intro = open(awaitStart(IntroActivity::class.java)) as IntroActivity

        val sheet = intro.supportFragmentManager.findFragmentByTag("ShowSMSPrivacyPolicyFragment") as PrivacyPolicyDialogFragment
        sheet.requireView().findViewById<View>(R.id.btnNext).performClick()
        // Idling the main looper runs the pending dismissal, so the sheet's tag is gone
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(intro.supportFragmentManager.findFragmentByTag("ShowSMSPrivacyPolicyFragment"))

        intro.findViewById<View>(R.id.btn_init).performClick()
        val setup = open(awaitStart(SettingUpAppActivity::class.java)) as SettingUpAppActivity
        // 120 is passed as awaitStart's limit, since setup must store the catalogue before Home
        // starts.
        awaitStart(HomeActivity::class.java, 120)
        // The false default means only a written true passes.
        assertTrue(app.getBooleanPref("showHome", false))
        assertTrue(setup.moviesRepository.getMovies().await().isNotEmpty())
    }

    /** Once the catalogue is stored, setup runs the repair feeds, clears the repair flag and goes home. */
    @Test
    fun laterSetupRepairsTheContentAndGoesHome() {
        LocalHosts.start()
        app.putBooleanPref("agregarTodaData", false)
        app.putBooleanPref("repairContentNow", true)
        SettingUpAppActivity.start(app, AppPreferences())
        open(awaitStart(SettingUpAppActivity::class.java))
        awaitStart(HomeActivity::class.java, 120)
        assertFalse(app.getBooleanPref("repairContentNow", true))
    }
}
