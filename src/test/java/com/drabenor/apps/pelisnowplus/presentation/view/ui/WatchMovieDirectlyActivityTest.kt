package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.app.Activity
import com.drabenor.apps.pelisnowplus.R
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class WatchMovieDirectlyActivityTest {

    /** Started by its own start(url); after the (unfilled) interstitial the link resolves and ExoPlayer prepares it. */
    @Test
    fun resolvesTheLinkAndPreparesIt() {
        LocalHosts.start()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WatchMovieDirectlyActivity.start(caller, "https://www.mediafire.com/file/abc123/video.mp4/file")
        val view = open(WatchMovieDirectlyActivity::class.java, started(caller)).get().findViewById<PlayerView>(R.id.exoplayer_view)
        until { view.player?.currentMediaItem != null }
        assertEquals("https://video.example/abc123-720.mp4", view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
