/*
 * Tests the dialogs MovieDetailActivity opens: the cast list, the trailer WebView and the video
 * extraction dialog. Each dialog is found in the fragment manager under its class name as tag.
 * Every wait polls with until, because views appear only after asynchronous loads.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.model2.Movie
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.coreapps.ui.ExtractVideoInfoFragment
import com.drabenor.apps.pelisnowplus.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.drabenor.apps.coreapps.repositories.announceNetwork
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class DetailDialogsTest {

    /**
     * JUnit builds one instance per test, so LocalHosts and the network announcement are in place
     * before each test body runs.
     */
    private val app = AppData().also { LocalHosts.start(); announceNetwork() }

    private fun openSaved(): MovieDetailActivity {
        runBlocking {
            // The TMDB id 550 in extraData and the trailer key abc123 feed the cast and trailer
            // tests.
            app.db.movieDao.insertMovie(Movie(id = 1, title = "El club", originalTitle = "The Club", genres = "Drama",
                trailers = "abc123", extraData = "{\"movieIDTMDB\":\"550\"}"))
        }
        val screen = open(MovieDetailActivity::class.java, Intent().putExtra("contentId", 1L)).get()
        // A non-empty title marks the movie as loaded before any dialog is opened.
        until { screen.findViewById<android.widget.TextView>(R.id.tv_title).text.isNotEmpty() }
        return screen
    }

    /**
     * Returns null while no fragment with that tag is present.
     */
    private fun dialog(screen: MovieDetailActivity, type: Class<*>) =
        screen.supportFragmentManager.findFragmentByTag(type.name) as DialogFragment?

    @Test
    fun castLabelListsTheTmdbCastAndAnActorOpensHisPage() {
        val screen = openSaved()
        val casts = screen.findViewById<RecyclerView>(R.id.rvCasts)
        until { casts.adapter?.itemCount == 2 }
        screen.findViewById<android.view.View>(R.id.lbCasts).performClick()
        val list = { dialog(screen, CastsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rvContents) }
        until { list()?.adapter?.itemCount == 2 }
        tapRow(list()!!, 0)
        assertEquals(CastDetailsActivity::class.java.name, started(screen).component!!.className)
    }

    /** Casts dialog: recreated by the system while shown (a rotation), it lists the same cast again. */
    @Test
    fun castsDialogListsTheCastAgainAfterTheScreenIsRecreated() {
        // Inserts its own movie, without trailers, instead of using openSaved.
        runBlocking {
            app.db.movieDao.insertMovie(Movie(id = 1, title = "El club", originalTitle = "The Club", genres = "Drama",
                extraData = "{\"movieIDTMDB\":\"550\"}"))
        }
        val controller = open(MovieDetailActivity::class.java, Intent().putExtra("contentId", 1L))
        until { controller.get().findViewById<RecyclerView>(R.id.rvCasts).adapter?.itemCount == 2 }
        controller.get().findViewById<android.view.View>(R.id.lbCasts).performClick()
        until { dialog(controller.get(), CastsFragment::class.java)?.view != null }
        // The old activity is destroyed and controller.get() now returns the new one, so the
        // lookups below ask the controller again.
        controller.recreate()
        val list = { dialog(controller.get(), CastsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rvContents) }
        until { list()?.adapter?.itemCount == 2 }
    }

    @Test
    fun trailerButtonLoadsTheTrailerInTheWebView() {
        val screen = openSaved()
        screen.findViewById<android.view.View>(R.id.btn_play_preview).performClick()
        val web = { dialog(screen, YoutubeWebFragment::class.java)?.view?.findViewById<WebView>(R.id.web_view) }
        until { web() != null }
        // The trailer key abc123 is appended to YouTube's embed path, and that page is what the
        // WebView loads.
        assertEquals("https://www.youtube.com/embed/abc123", shadowOf(web()!!).lastLoadedUrl)
    }

    @Test
    fun urlDialogLauncherShowsTheExtractDialogForTheUrl() {
        val screen = openSaved()
        // Called directly with a URL rather than through a screen button; the dialog keeps that
        // URL in its url property.
        UrlDialogLauncher.show(screen, "https://embed.example/e/1")
        until { dialog(screen, ExtractVideoInfoFragment::class.java)?.dialog?.isShowing == true }
        assertEquals("https://embed.example/e/1", (dialog(screen, ExtractVideoInfoFragment::class.java) as ExtractVideoInfoFragment).url)
    }
}
