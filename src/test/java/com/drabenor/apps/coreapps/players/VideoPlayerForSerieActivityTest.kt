/*
 * Robolectric tests for the series player screen. openWith serializes a fixed series (id 600) and
 * the given chapters with Gson into the launch intent. prepared polls the ExoPlayer view until a
 * media item is set and returns its URI. Each test starts the local hosts, writes a temporary
 * remote-config file and points stubs.firebase.remoteconfig at it, and the @After hook clears that
 * property. The tests cover navigation to the web player, stopping at the ends, keeping one player
 * across progress writes and switching server in the dialog.
 */
package com.drabenor.apps.coreapps.players

import android.content.Intent
import app.model2.Chapter
import app.model2.Serie
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.open
import com.drabenor.apps.pelisnowplus.presentation.view.ui.started
import com.drabenor.apps.pelisnowplus.presentation.view.ui.until
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import server.LocalHosts
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoPlayerForSerieActivityTest {

    @After
    fun clearConfig() { System.clearProperty("stubs.firebase.remoteconfig") }

    /**
     * Position 0 selects the first chapter passed, and all chapters travel as one JSON array.
     */
    private fun openWith(vararg chapters: Chapter) = open(VideoPlayerForSerieActivity::class.java, Intent()
        .putExtra("videoSelectedPosi", 0).putExtra("serie", Gson().toJson(Serie(id = 600, title = "Reinos"))).putExtra("chapters", Gson().toJson(chapters)))

    /**
     * Waits until the player has a current media item, then returns that item's URI as a string.
     */
    private fun prepared(screen: VideoPlayerForSerieActivity): String {
        val view = screen.findViewById<PlayerView>(R.id.exoplayer_view)
        until { view.player?.currentMediaItem != null }
        return view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
    }

    /** Extras as the series screen passes them; "next" leaves for chapter 2, whose only source is a web player's. */
    @Test
    fun playsTheChapterThenNextHandsChapterTwoToTheWebPlayer() {
        LocalHosts.start()
        val config = File.createTempFile("config", ".json").apply {
            // Besides the accepted condition, this config declares a web player for
            // "embed.example", the host of chapter 2's only URL.
            writeText("{\"settings_webview_get_url_video\":\"{\\\"acceptedConditionsNotWebGetURL\\\":[\\\"mediafire\\\"]}\"," +
                "\"settings_webview_player\":\"[{\\\"acceptedDomains\\\":[\\\"embed.example\\\"],\\\"playerName\\\":\\\"Embed\\\",\\\"requestConditions\\\":[],\\\"urlsLoading\\\":[]}]\"}")
        }
        System.setProperty("stubs.firebase.remoteconfig", config.path)
        val screen = openWith(first, Chapter(id = "600-1-2", serieId = 600, chapter = 2, title = "Dos", videoUrl = "https://embed.example/e/2")).get()
        assertEquals("https://video.example/abc123-720.mp4", prepared(screen))
        screen.findViewById<android.view.View>(R.id.next_button).performClick()
        // The screen is expected to launch WebPlayerSerieActivity for chapter 2 rather than play
        // it in place.
        val next = started(screen)
        assertEquals(WebPlayerSerieActivity::class.java.name, next.component!!.className)
        // The chapter handed over is Gson JSON in the selectedChapter extra, and decoding it
        // confirms it is chapter 2.
        assertEquals("600-1-2", Gson().fromJson(next.getStringExtra("selectedChapter"), Chapter::class.java).id)
    }

    /** With a single chapter, previous and next both stay on it. */
    @Test
    fun previousAndNextStopAtTheEnds() {
        LocalHosts.start()
        System.setProperty("stubs.firebase.remoteconfig", File.createTempFile("config", ".json").apply { writeText(MEDIAFIRE) }.path)
        val screen = openWith(first).get()
        val source = prepared(screen)
        screen.findViewById<android.view.View>(R.id.previous_button).performClick()
        screen.findViewById<android.view.View>(R.id.next_button).performClick()
        until { true }
        // With one chapter, neither click may start another activity or finish the screen, and the
        // source must stay the same.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
        assertEquals(source, prepared(screen))
    }

    /** The player is built once the progress record arrives; the progress written on pause builds no other. */
    @Test
    fun progressWritesKeepTheOnePlayer() {
        LocalHosts.start()
        System.setProperty("stubs.firebase.remoteconfig", File.createTempFile("config", ".json").apply { writeText(MEDIAFIRE) }.path)
        val controller = openWith(first)
        prepared(controller.get())
        // The progress row is read through the utility DAO of a fresh AppData, keyed by the series
        // id 600.
        val stored = AppData().db.utilityDao
        val progress = { runBlocking { stored.findSerieUtilityByContentId(600) } }
        until { progress() != null }
        val player = controller.get().findViewById<PlayerView>(R.id.exoplayer_view).player
        // Pausing and then resuming causes the progress write that the next wait looks for.
        controller.pause().resume()
        until { progress()!!.dateDisplayed > 0 }
        // Waiting a full second of wall time gives any extra player build the chance to happen
        // before the identity check.
        val end = System.currentTimeMillis() + 1000
        until { System.currentTimeMillis() > end }
        // assertSame compares instances, so a rebuilt player playing the same source would still
        // fail.
        assertSame(player, controller.get().findViewById<PlayerView>(R.id.exoplayer_view).player)
    }

    /** Picking server #2 in the server dialog fetches that source and plays it in place of the first. */
    @Test
    fun serverDialogPlaysThePickedSource() {
        LocalHosts.start()
        System.setProperty("stubs.firebase.remoteconfig", File.createTempFile("config", ".json").apply {
            writeText("{\"settings_webview_get_url_video\":\"{\\\"acceptedConditionsNotWebGetURL\\\":[\\\"mediafire\\\",\\\"cdn.example\\\"]}\"}")
        }.path)
        // The chapter's videoUrl becomes a JSON array of two sources: the original at index 0 and
        // the cdn.example file at index 1.
        val screen = openWith(first.copy(videoUrl = "[\"${first.videoUrl}\",\"https://cdn.example/v/1.mp4\"]")).get()
        assertEquals("https://video.example/abc123-720.mp4", prepared(screen))
        // The View argument is a throwaway, and the call opens the server dialog whose list is
        // clicked at position 1 next.
        screen.onChangeVideoServe(android.view.View(screen))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals("https://cdn.example/v/1.mp4", prepared(screen))
    }

    /**
     * Chapter 1 of series 600 is shared by every test, and its URL resolves to the 720 mp4
     * asserted in two of them.
     */
    private val first = Chapter(id = "600-1-1", serieId = 600, chapter = 1, title = "Uno", videoUrl = "https://www.mediafire.com/file/abc123/video.mp4/file")

    /**
     * MEDIAFIRE is the config JSON with a single accepted condition, used by the tests that need
     * nothing more.
     */
    private companion object {
        const val MEDIAFIRE = "{\"settings_webview_get_url_video\":\"{\\\"acceptedConditionsNotWebGetURL\\\":[\\\"mediafire\\\"]}\"}"
    }
}
