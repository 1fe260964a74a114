package com.drabenor.apps.coreapps.players

import android.app.Activity
import android.webkit.WebView
import app.model.SettingWebViewPlayer
import app.model2.Chapter
import app.model2.Movie
import app.model2.Serie
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.open
import com.drabenor.apps.pelisnowplus.presentation.view.ui.started
import com.drabenor.apps.pelisnowplus.presentation.view.ui.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web players, started through their own launchers as the detail screens and the series player call them. */
@RunWith(RobolectricTestRunner::class)
class WebPlayersTest {

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val settings = SettingWebViewPlayer(listOf("embed.example"), "Embed", emptyList(), emptyList())

    private fun loadedUrl(type: Class<out Activity>): String? {
        val screen = open(type, started(caller)).get()
        var url: String? = null
        until { url = screen.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }; url != null }
        return url
    }

    @Test
    fun moviePlayerLoadsTheSourceInItsWebView() {
        WebPlayerMovieActivity.launch(caller, "El club", "https://embed.example/e/1", "Embed", Movie(id = 1), settings)
        assertEquals("https://embed.example/e/1", loadedUrl(WebPlayerMovieActivity::class.java))
    }

    @Test
    fun seriesPlayerLoadsTheChaptersSourceInItsWebView() {
        WebPlayerSerieActivity.LAUNCHER.launch(caller, "Capítulo 2", "https://embed.example/e/2", "Embed", Serie(id = 600), Chapter(), settings)
        assertEquals("https://embed.example/e/2", loadedUrl(WebPlayerSerieActivity::class.java))
    }
}
