/*
 * Drives HomeActivity under Robolectric by writing a status map to the app-preferences-data node
 * of the Realtime Database, then waiting for the screen Home starts next. Each test runs signed in
 * with the legal warning marked done and writes its values through homeWith before Home opens. The
 * @After removes the node so no status carries into the next test. The maintenance tests read the
 * countdown text, and the repair test waits for a toast and then checks the stored
 * repairContentNow preference.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home

import android.widget.TextView
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.putObject
import com.drabenor.apps.coreapps.utils.putStringPref
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.awaitStart
import com.drabenor.apps.pelisnowplus.open
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AppInMaintenanceActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.LegalWarningActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.NewAppActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.NewVersionActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingUpAppActivity
import com.drabenor.apps.pelisnowplus.runFor
import com.drabenor.apps.pelisnowplus.runUntil
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.LocalHosts
import app.model2.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** Home reads the app's status from the Realtime Database and routes by it. */
@RunWith(RobolectricTestRunner::class)
class HomeRoutesTest {

    /**
     * homeWith writes this node before each Home launch, so every route below depends on what is
     * stored here when Home opens.
     */
    private val status = FirebaseDatabase.getInstance().reference.child("app-preferences-data")

    @Before
    fun signedInAfterTheLegalWarning() {
        Firebase.auth.signInWithEmailAndPassword("user", "pass")
        // Without this flag Home opens LegalWarningActivity before anything else, as the test that
        // sets it false shows.
        app.putBooleanPref("legalWarningIsDone", true)
    }

    @After
    fun clear() {
        status.removeValue()
    }

    private fun homeWith(vararg values: Pair<String, Any>) {
        // The current version name from resources goes first so Home sees no new version; in mapOf
        // a later pair with the same key wins, so passing appVersionName, as the update test does,
        // replaces it.
        status.setValue(mapOf("appVersionName" to app.getString(R.string.veapna), *values))
        open(HomeActivity::class.java)
    }

    @Test
    fun maintenanceShowsTheCountdown() {
        // Status 2 with an end time 3 600 000 ms, one hour, ahead routes to maintenance; after
        // running for 2 the test only asks that the timer shows some text.
        homeWith("appStatus" to 2, "maintenanceTime" to System.currentTimeMillis() + 3_600_000)
        val screen = open(awaitStart(AppInMaintenanceActivity::class.java))
        runFor(2)
        assertTrue(screen.findViewById<TextView>(R.id.tv_timer).text.isNotEmpty())
    }

    @Test
    fun theCountdownReachingZeroShowsTheEllipsis() {
        // Started directly, without Home, with an end time 2 500 ms ahead; after running for 4 the
        // countdown is expected to have passed zero.
        AppInMaintenanceActivity.start(app, AppPreferences(maintenanceTime = System.currentTimeMillis() + 2_500))
        val screen = open(awaitStart(AppInMaintenanceActivity::class.java))
        runFor(4)
        assertEquals("...", screen.findViewById<TextView>(R.id.tv_timer).text.toString())
    }

    @Test
    fun aNewAppOpensItsScreen() {
        homeWith("appStatus" to 3)
        open(awaitStart(NewAppActivity::class.java))
    }

    @Test
    fun anotherVersionNameAsksForTheUpdate() {
        // Status 1 with 0.0.1, which differs from the resource's version name, routes to the
        // update screen.
        homeWith("appStatus" to 1, "appVersionName" to "0.0.1")
        open(awaitStart(NewVersionActivity::class.java))
    }

    @Test
    fun withoutTheLegalWarningHomeOpensItFirst() {
        app.putBooleanPref("legalWarningIsDone", false)
        homeWith()
        awaitStart(LegalWarningActivity::class.java)
    }

    /** A newer catalogue version than the stored one sends home to the setup. */
    @Test
    fun aNewCatalogueVersionOpensTheSetup() {
        app.putStringPref("versionDatabaseContent", "v1")
        // The stored v1 and the served v2 differ.
        homeWith("versionDatabaseMovies" to "v2")
        awaitStart(SettingUpAppActivity::class.java)
    }

    /** A new repair version, with the catalogue stored, repairs the content at once and clears the flag. */
    @Test
    fun aNewRepairVersionRepairsTheStoredContent() {
        // Started before Home opens, since the repair is expected right after Home reads the
        // status.
        LocalHosts.start()
        app.putIntPref("fetchFullContentJson", 0)
        // The stored preferences object carries r1, so the served r2 counts as new.
        app.putObject(AppPreferences(versionRepairContent = "r1"))
        homeWith("versionRepairContent" to "r2")
        runUntil { ShadowToast.getTextOfLatestToast() == "Contenido actualizado exitosamente :)" }
        // With a default of true, this passes only if the repair wrote false.
        assertFalse(app.getBooleanPref("repairContentNow", true))
    }
}
