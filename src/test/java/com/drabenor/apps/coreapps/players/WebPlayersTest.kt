/*
 * Robolectric tests for the movie and series web player activities. A bare Activity set up by
 * Robolectric acts as the caller: each launcher starts from it, and the tests open the target
 * activity with the intent it started. loadedUrl polls until the shadow WebView reports a loaded
 * URL. The last test also checks the movie's history row and feeds page times into the JavaScript
 * interface the player registers.
 */
package com.drabenor.apps.coreapps.players

import android.app.Activity
import android.webkit.WebView
import app.model.SettingWebViewPlayer
import app.model2.Chapter
import app.model2.Movie
import app.model2.Serie
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.coreapps.di.ProvideMovieUtilityDaoFactory
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.open
import com.drabenor.apps.pelisnowplus.presentation.view.ui.started
import com.drabenor.apps.pelisnowplus.presentation.view.ui.until
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The web players, started through their own launchers as the detail screens and the series player call them. */
@RunWith(RobolectricTestRunner::class)
class WebPlayersTest {

    /**
     * Launchers start their activities from this caller, and the intents it starts are what open
     * receives.
     */
    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Accepts the "embed.example" domain under the player name "Embed", with no request conditions
     * and no loading URLs.
     */
    private val settings = SettingWebViewPlayer(listOf("embed.example"), "Embed", emptyList(), emptyList())

    @After
    fun clearConfig() { System.clearProperty("stubs.firebase.remoteconfig") }

    private fun loadedUrl(type: Class<out Activity>): String? {
        val screen = open(type, started(caller)).get()
        var url: String? = null
        // The lambda stores the URL it reads so the loop can both test it and return it, and a
        // missing WebView counts as not yet loaded.
        until { url = screen.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }; url != null }
        return url
    }

    /** The player loads the source; leaving it at once leaves no overlay task to run on the gone view. */
    @Test
    fun moviePlayerLoadsTheSourceInItsWebView() {
        WebPlayerMovieActivity.launch(caller, "El club", "https://embed.example/e/1", "Embed", Movie(id = 1), settings)
        assertEquals("https://embed.example/e/1", loadedUrl(WebPlayerMovieActivity::class.java))
        // A second launch gives the second screen its own started intent.
        WebPlayerMovieActivity.launch(caller, "El club", "https://embed.example/e/1", "Embed", Movie(id = 1), settings)
        open(WebPlayerMovieActivity::class.java, started(caller)).pause().stop().destroy()
        // Advancing the main looper by seven seconds runs the delayed tasks posted before destroy,
        // and the test passes only if none of them throws.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
    }

    @Test
    fun seriesPlayerLoadsTheChaptersSourceInItsWebView() {
        WebPlayerSerieActivity.LAUNCHER.launch(caller, "Capítulo 2", "https://embed.example/e/2", "Embed", Serie(id = 600), Chapter(), settings)
        assertEquals("https://embed.example/e/2", loadedUrl(WebPlayerSerieActivity::class.java))
    }

    /** Opening the movie player creates its history row; a page time that is no number yet (--:--) is skipped, the next (01:30) is saved in it. */
    @Test
    fun moviePlayerKeepsTheHistoryRowAndThePagesTime() {
        // The timeline setting names the player "Embed", the same as settings, so the screen reads
        // page times for this player.
        System.setProperty("stubs.firebase.remoteconfig", File.createTempFile("config", ".json").apply {
            writeText("{\"settings_webview_get_timeline_player\":\"[{\\\"playerName\\\":\\\"Embed\\\"}]\"}")
        }.path)
        WebPlayerMovieActivity.launch(caller, "El club", "https://embed.example/e/1", "Embed", Movie(id = 1, runningTime = 90), settings)
        val screen = open(WebPlayerMovieActivity::class.java, started(caller)).get()
        val history = ProvideMovieUtilityDaoFactory.provideDao(AppData().db)
        // A runningTime of 90 minutes is stored in milliseconds: 90 × 60 000 = 5 400 000.
        until { runBlocking { history.findMovieUtilityById(1) }?.runningTime == 5_400_000L }
        val page = shadowOf(screen.findViewById<WebView>(R.id.webView)).getJavascriptInterface("HTMLOUT")
        // The interface is called by reflection through processHTML(String), as page script would
        // call it, and "--:--" has no digits to parse.
        page.javaClass.getMethod("processHTML", String::class.java).invoke(page, "--:--")
        page.javaClass.getMethod("processHTML", String::class.java).invoke(page, "01:30")
        // "01:30" is one minute thirty, or 90 seconds, stored as 90 000 ms.
        until { runBlocking { history.findMovieUtilityById(1) }?.timeDisplayed == 90_000L }
    }
}
