/*
 * Exercises the launcher screen's routing for a signed-in user whose showHome flag is set, with
 * the local hosts running. Tests feed it one of four inputs: a plain launch, a stored catalogue
 * version, a new-content or repair-content link, or an unusable link. Each test then waits for the
 * activity the launcher starts. The two content-link tests first run reachedHome, which seeds two
 * database nodes and lets HomeActivity store the catalogue source before the splash is launched.
 * The nodes are removed and open screens closed after each test.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.net.Uri
import app.model2.AppPreferences
import app.model2.PreferencesServer
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.putObject
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.coreapps.repositories.await
import com.drabenor.apps.coreapps.repositories.awaitMain
import com.drabenor.apps.pelisnowplus.awaitStart
import com.drabenor.apps.pelisnowplus.closeScreens
import com.drabenor.apps.pelisnowplus.open
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity
import com.drabenor.apps.pelisnowplus.runFor
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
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
    }

    private val database = FirebaseDatabase.getInstance().reference

    @After
    fun clear() {
        database.child("preferences-server").removeValue()
        database.child("app-preferences-data").removeValue()
        closeScreens()
    }

    /** The returning user reached home once (catalogue already fetched), which stored the catalogue source that the node names. */
    private fun reachedHome() {
        app.putIntPref("fetchFullContentJson", 0)
        database.child("preferences-server").setValue(mapOf("id" to "sample-blog", "key" to "key"))
        // Set to the app's own veapna string, so the stored version equals the one the app
        // carries.
        database.child("app-preferences-data").setValue(mapOf("appVersionName" to app.getString(R.string.veapna)))
        app.putBooleanPref("legalWarningIsDone", true)
        open(HomeActivity::class.java)
        // Returns once home has read the server node and stored it as a PreferencesServer with id
        // "sample-blog".
        awaitMain { app.getObject(PreferencesServer::class.java).id == "sample-blog" }
    }

    private fun launch(intent: Intent = Intent(app, SplashAppActivity::class.java)) =
        open(SplashAppActivity::class.java, intent)

    @Test
    fun everyFifthLaunchWaitsForTheAppOpenAdThenResetsTheCounter() {
        launch()
        awaitStart(HomeActivity::class.java)
        // A plain launch goes straight to home and leaves the counter at 2.
        assertEquals(2, app.getIntPref("counterShowAppOpenAd", 1))

        // With 4 stored, the next launch is the fifth. Four seconds after it nothing has been
        // started yet; home follows afterwards and the counter is back to 1.
        app.putIntPref("counterShowAppOpenAd", 4)
        launch()
        runFor(4)
        assertNull(shadowOf(app).nextStartedActivity)
        awaitStart(HomeActivity::class.java)
        assertEquals(1, app.getIntPref("counterShowAppOpenAd", 1))
    }

    @Test
    fun aNewerCatalogueVersionReopensSetup() {
        // The only difference from a plain launch is this stored catalogue version, and it sends
        // the splash to setup rather than home.
        app.putObject(AppPreferences(versionDatabaseMovies = "0000000002"))
        launch()
        awaitStart(SettingUpAppActivity::class.java)
    }

    @Test
    fun newContentLinkOpensTheDownloadScreen() {
        reachedHome()
        // The title parameter is URL-encoded and arrives decoded as "El viaje".
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/new-content?cId=1001&tp=1&t=El%20viaje")))
        val intent = awaitStart(DownloadNewContentActivity::class.java)
        // The content id travels as a string extra, not a number.
        assertEquals("1001", intent.getStringExtra("cId"))
        val screen = open(intent) as androidx.fragment.app.FragmentActivity
        runFor(4)
        // The download screen shows ResumeContentFragment only after its work has run, hence
        // runFor(4) and the wait.
        awaitMain { screen.supportFragmentManager.findFragmentById(R.id.container_fragment) is ResumeContentFragment }
        // The repository then holds movie 1001 under the link's title.
        assertEquals("El viaje", (screen as DownloadNewContentActivity).moviesRepository.getMovieLiveData(1001).await().title)
    }

    @Test
    fun repairContentLinkOpensTheRepairScreen() {
        reachedHome()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/repair-content?cId=1001&tp=1&t=El%20viaje")))
        val intent = awaitStart(RepairOneContentActivity::class.java)
        assertEquals("El viaje", intent.getStringExtra("t"))
        val screen = open(intent) as androidx.fragment.app.FragmentActivity
        runFor(4)
        awaitMain { screen.supportFragmentManager.findFragmentById(R.id.container_fragment) is ResumeContentFragment }
    }

    /** A show-content link with a non-numeric content id, and a link to an unknown path, go on to home as a plain launch does. */
    @Test
    fun unusableLinksGoOnToHome() {
        // Neither link uses reachedHome; both fall through to the same home route as a plain
        // launch.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/show-content?cId=abc&tp=1")))
        awaitStart(HomeActivity::class.java)
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/unknown-path?cId=1001&tp=1")))
        awaitStart(HomeActivity::class.java)
    }
}
