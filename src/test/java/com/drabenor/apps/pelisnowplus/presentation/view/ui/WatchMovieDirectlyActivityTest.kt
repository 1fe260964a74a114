package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.app.Activity
import android.view.View
import com.drabenor.apps.pelisnowplus.R
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class WatchMovieDirectlyActivityTest {

    /** Started by its own start(url); after the (unfilled) interstitial the link resolves and ExoPlayer prepares it; its lock and back buttons work. */
    @Test
    fun resolvesTheLinkAndPreparesIt() {
        LocalHosts.start()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WatchMovieDirectlyActivity.start(caller, "https://www.mediafire.com/file/abc123/video.mp4/file")
        val screen = open(WatchMovieDirectlyActivity::class.java, started(caller)).get()
        val view = screen.findViewById<PlayerView>(R.id.exoplayer_view)
        until { view.player?.currentMediaItem != null }
        assertEquals("https://video.example/abc123-720.mp4", view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Unlocked, nothing covers the player; the lock button puts the tap-taking cover on and takes it off.
        val cover = screen.findViewById<View>(R.id.view_container_onclick)
        assertFalse(cover.isShown || screen.findViewById<View>(R.id.webView).isShown)
        screen.findViewById<View>(R.id.btn_lock_screen).performClick()
        assertTrue(cover.isShown)
        screen.findViewById<View>(R.id.btn_lock_screen).performClick()
        assertFalse(cover.isShown)
        view.findViewById<View>(R.id.btn_back).performClick()
        assertEquals(SplashAppActivity::class.java.name, started(screen).component!!.className)
    }

    /** Home pressed (stopped, not finishing) releases the player; coming back builds a new one on the same link. */
    @Test
    fun stopReleasesThePlayerAndStartRebuildsIt() {
        LocalHosts.start()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WatchMovieDirectlyActivity.start(caller, "https://www.mediafire.com/file/abc123/video.mp4/file")
        val controller = open(WatchMovieDirectlyActivity::class.java, started(caller))
        val view = controller.get().findViewById<PlayerView>(R.id.exoplayer_view)
        until { view.player?.currentMediaItem != null }
        val before = view.player
        controller.pause().stop().start().resume()
        until { view.player !== before && view.player?.currentMediaItem != null }
        assertEquals("https://video.example/abc123-720.mp4", view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
