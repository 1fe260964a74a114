package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.net.Uri
import app.model2.AppPreferences
import app.model2.PreferencesServer
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.putObject
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.coreapps.repositories.awaitMain
import com.drabenor.apps.pelisnowplus.awaitStart
import com.drabenor.apps.pelisnowplus.open
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity
import com.drabenor.apps.pelisnowplus.runFor
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalHosts

/** The launcher's routing for a returning, signed-in user (home already reached once). */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    @Before
    fun returningUser() {
        LocalHosts.start()
        Firebase.auth.signInWithEmailAndPassword("user", "pass")
        app.putBooleanPref("showHome", true)
        app.putObject(PreferencesServer(id = "sample-blog", key = "key"))
    }

    private fun launch(intent: Intent = Intent(app, SplashAppActivity::class.java)) =
        open(SplashAppActivity::class.java, intent)

    @Test
    fun everyFifthLaunchWaitsForTheAppOpenAdThenResetsTheCounter() {
        launch()
        awaitStart(HomeActivity::class.java)
        assertEquals(2, app.getIntPref("counterShowAppOpenAd", 1))

        app.putIntPref("counterShowAppOpenAd", 4)
        launch()
        runFor(4)
        assertNull(shadowOf(app).nextStartedActivity)
        awaitStart(HomeActivity::class.java)
        assertEquals(1, app.getIntPref("counterShowAppOpenAd", 1))
    }

    @Test
    fun aNewerCatalogueVersionReopensSetup() {
        app.putObject(AppPreferences(versionDatabaseMovies = "0000000002"))
        launch()
        awaitStart(SettingUpAppActivity::class.java)
    }

    @Test
    fun newContentLinkOpensTheDownloadScreen() {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/new-content?cId=1001&tp=1&t=El%20viaje")))
        val intent = awaitStart(DownloadNewContentActivity::class.java)
        assertEquals("1001", intent.getStringExtra("cId"))
        val screen = open(intent) as androidx.fragment.app.FragmentActivity
        runFor(4)
        awaitMain { screen.supportFragmentManager.findFragmentById(R.id.container_fragment) is ResumeContentFragment }
    }

    @Test
    fun repairContentLinkOpensTheRepairScreen() {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/repair-content?cId=1001&tp=1&t=El%20viaje")))
        val intent = awaitStart(RepairOneContentActivity::class.java)
        assertEquals("El viaje", intent.getStringExtra("t"))
        val screen = open(intent) as androidx.fragment.app.FragmentActivity
        runFor(4)
        awaitMain { screen.supportFragmentManager.findFragmentById(R.id.container_fragment) is ResumeContentFragment }
    }
}
