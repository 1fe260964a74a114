/*
 * Robolectric tests for the movie player screen. Each test writes a temporary remote-config JSON
 * file, points the stubs.firebase.remoteconfig property at it and opens the activity with a
 * Gson-serialized movie as an extra. It then polls until the ExoPlayer view holds the expected
 * media item. The first test also checks that pausing stores a display date and that the TV
 * tutorial closes when the screen is recreated, while the second drives the source sheet. The
 * @After hook clears the property so one test's config does not reach the next.
 */
package com.drabenor.apps.coreapps.players

import android.content.Intent
import app.model2.Movie
import com.drabenor.apps.coreapps.customtutorials.TutorialDialogFragment
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.open
import com.drabenor.apps.pelisnowplus.presentation.view.ui.until
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoPlayerForMovieActivityTest {

    /**
     * Building AppData also starts the local hosts, and its movie repository is used later to read
     * the stored progress row.
     */
    private val app = AppData().also { LocalHosts.start() }

    @After
    fun clearConfig() { System.clearProperty("stubs.firebase.remoteconfig") }

    /** Extras as the movie screen passes them; the Mediafire source resolves (no WebView) to its mp4. */
    @Test
    fun preparesTheResolvedSourceAndSavesThePositionOnLeave() {
        val config = File.createTempFile("config", ".json").apply {
            writeText("{\"settings_webview_get_url_video\":\"{\\\"acceptedConditionsNotWebGetURL\\\":[\\\"mediafire\\\"]}\"}")
        }
        System.setProperty("stubs.firebase.remoteconfig", config.path)
        val movie = Movie(id = 5, title = "El club", runningTime = 90, videoUrl = "https://www.mediafire.com/file/abc123/video.mp4/file")
        // Position 0 selects the first source, and the movie extra is the Gson JSON the activity
        // parses back.
        val intent = Intent().putExtra("videoSelectedPosi", 0).putExtra("movie", Gson().toJson(movie))
        val controller = open(VideoPlayerForMovieActivity::class.java, intent)
        val view = controller.get().findViewById<PlayerView>(R.id.exoplayerView)
        // Resolving the source is asynchronous, so the test polls until a media item is set before
        // reading its URI.
        until { view.player?.currentMediaItem != null }
        assertEquals("https://video.example/abc123-720.mp4", view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        controller.pause()
        // A missing row or a null date counts as 0, so the wait ends only once pausing has written
        // a date greater than 0.
        until { (runBlocking { app.movies.getMovie2ById(5) }?.dateDisplayed ?: 0) > 0 }
        // The TV tutorial, open when the system recreates the screen (a rotation), closes.
        controller.resume()
        controller.get().onConnectedTV(view)
        val tutorial = { controller.get().supportFragmentManager.findFragmentByTag(TutorialDialogFragment::class.java.name) }
        until { tutorial() != null }
        // recreate destroys and rebuilds the activity the way a rotation does, and the wait below
        // expects no tutorial in the rebuilt fragment manager.
        controller.recreate()
        until { tutorial() == null }
    }

    /** The first source resolves to nothing; an mp4 picked in the source sheet plays once the interstitial fails to load. */
    @Test
    fun pickedDirectSourcePlaysAfterTheInterstitialFails() {
        // This config also accepts "cdn.example", so the second source can be played without a
        // WebView.
        System.setProperty("stubs.firebase.remoteconfig", File.createTempFile("config", ".json").apply {
            writeText("{\"settings_webview_get_url_video\":\"{\\\"acceptedConditionsNotWebGetURL\\\":[\\\"mediafire\\\",\\\"cdn.example\\\"]}\"}")
        }.path)
        // videoUrl holds a JSON array of two sources, and the screen starts on index 0.
        val movie = Movie(id = 6, title = "Otro", runningTime = 90, videoUrl = "[\"https://www.mediafire.com/file/zzz/video.mp4/file\",\"https://cdn.example/v/1.mp4\"]")
        val screen = open(VideoPlayerForMovieActivity::class.java, Intent().putExtra("videoSelectedPosi", 0).putExtra("movie", Gson().toJson(movie))).get()
        // The sheet is looked up by tag and cast nullably, so the lambda yields null until the
        // sheet is shown.
        val sheet = { screen.supportFragmentManager.findFragmentByTag("ShowSelectVideoOptionInfoFragment") as PlayerScreenFragment? }
        until { sheet() != null }
        // Chooses the second source directly, as a tap in the sheet would.
        sheet()!!.onSourceSelected("https://cdn.example/v/1.mp4")
        val view = screen.findViewById<PlayerView>(R.id.exoplayerView)
        until { view.player?.currentMediaItem?.localConfiguration?.uri?.toString() == "https://cdn.example/v/1.mp4" }
    }
}
