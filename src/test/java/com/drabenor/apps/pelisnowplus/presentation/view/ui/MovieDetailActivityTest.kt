/*
 * Tests MovieDetailActivity under Robolectric. Each test stores movies through Room, opens the
 * screen by contentId and polls with until for the title, similar movies and TMDB cast. Further
 * tests cover the favourite toggle, the source picker leading to the native or web player, and the
 * legal notice before the first play. The last test counts how often the screen's view model
 * re-emits when Room changes. The remote config file set for the picker test is cleared
 * afterwards.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.app.AlertDialog
import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.model2.Movie
import com.drabenor.apps.coreapps.players.VideoPlayerForMovieActivity
import com.drabenor.apps.coreapps.players.WebPlayerMovieActivity
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.coreapps.repositories.await
import com.drabenor.apps.coreapps.selectsources.SelectSourceDialogFragment
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.appDatabase
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.MovieDetailActivityViewModel
import com.drabenor.apps.pelisnowplus.runFor
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import com.drabenor.apps.coreapps.repositories.announceNetwork
import server.LocalHosts
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MovieDetailActivityTest {

    private val app = AppData().also { LocalHosts.start(); announceNetwork() }
    /**
     * videoUrl holds a JSON array of two sources, a direct mp4 and an embed page; the picker test
     * expects them as rows 0 and 1, for the native and the web player.
     */
    private val movie = Movie(id = 1, title = "El club", originalTitle = "The Club", genres = "Drama",
        videoUrl = "[\"https://cdn.example/v/1.mp4\",\"https://embed.example/e/1\"]", extraData = "{\"movieIDTMDB\":\"550\"}")

    @After
    fun clearConfig() { System.clearProperty("stubs.firebase.remoteconfig") }

    private fun openSaved(): MovieDetailActivity {
        val dao = app.db.movieDao
        // Movie 2 is the single similar row the first test waits for.
        runBlocking { dao.insertMovie(movie); dao.insertMovie(Movie(id = 2, title = "Tensión", originalTitle = "Tension")) }
        // As the similar-movies adapter opens it; TMDB lists two actors with a photo.
        return open(MovieDetailActivity::class.java, Intent().putExtra("contentId", 1L)).get()
    }

    @Test
    fun showsTheSavedMovieWithSimilarMoviesAndCastFromTmdb() {
        val screen = openSaved()
        val similar = screen.findViewById<RecyclerView>(R.id.rvMovies)
        val casts = screen.findViewById<RecyclerView>(R.id.rvCasts)
        until { similar.adapter?.itemCount == 1 && casts.adapter?.itemCount == 2 }
        assertEquals("El club", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        // Both rows lay out their items side by side; a movie without trailer or saga offers neither.
        assertNotNull(layOut(casts).findViewHolderForAdapterPosition(1))
        assertNotNull(layOut(similar).findViewHolderForAdapterPosition(0))
        assertFalse(screen.findViewById<android.view.View>(R.id.btn_play_preview).isShown)
        assertFalse(screen.findViewById<android.view.View>(R.id.btnSeeSaga).isShown)
        screen.findViewById<android.view.View>(R.id.btnBack).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun favouriteButtonAddsThenRemoves() {
        val screen = openSaved()
        val button = screen.findViewById<ImageButton>(R.id.btnAddFavorite)
        until { button.drawable != null }
        button.performClick()
        // Each poll queries the favourites store again, and the second tap waits until the button
        // is enabled.
        until { runBlocking { app.favorites.getFavoriteById(1) } != null }
        until { button.isEnabled }
        button.performClick()
        until { runBlocking { app.favorites.getFavoriteById(1) } == null }
    }

    @Test
    fun sourcePickerOpensTheNativeOrTheWebPlayer() {
        val players = File.createTempFile("config", ".json").apply {
            // The remote config stub reads this file; its webview player entry accepts the embed
            // host, which sends row 1 to the web player.
            writeText("{\"settings_webview_player\":\"[{\\\"acceptedDomains\\\":[\\\"embed.example\\\"],\\\"playerName\\\":\\\"Embed\\\",\\\"requestConditions\\\":[],\\\"urlsLoading\\\":[]}]\"}")
        }
        System.setProperty("stubs.firebase.remoteconfig", players.path)
        // Set false so a play tap goes straight to the picker; the later test, which leaves it
        // unset, sees LegalWarningActivity first.
        app.context.putBooleanPref("canLegalWarning", false)
        val screen = openSaved()
        for ((row, player) in listOf(0 to VideoPlayerForMovieActivity::class.java, 1 to WebPlayerMovieActivity::class.java)) {
            until { screen.findViewById<android.view.View>(R.id.tv_title).let { (it as TextView).text.isNotEmpty() } }
            screen.findViewById<android.view.View>(R.id.floating_action_button).performClick()
            val picker = { screen.supportFragmentManager.findFragmentByTag(SelectSourceDialogFragment::class.java.name) as DialogFragment? }
            until { picker()?.dialog?.findViewById<RecyclerView>(R.id.rvSources)?.adapter != null }
            tapRow(picker()!!.dialog!!.findViewById(R.id.rvSources), row)
            // The picker closes after a row is tapped, before the started player is checked.
            until { picker() == null }
            // The web player is reached through the warning about outside players.
            if (row == 1) ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val next = started(screen)
            assertEquals(player.name, next.component!!.className)
            // The native player receives the movie as JSON in the movie extra, which Gson reads
            // back here.
            if (row == 0) assertEquals(1L, Gson().fromJson(next.getStringExtra("movie"), Movie::class.java).id)
        }
    }

    /** The legal notice comes first, once per screen; the next tap offers the sources. */
    @Test
    fun firstPlayTapOpensTheLegalNoticeThenTheSources() {
        val screen = openSaved()
        until { (screen.findViewById<android.view.View>(R.id.tv_title) as TextView).text.isNotEmpty() }
        val play = screen.findViewById<android.view.View>(R.id.floating_action_button)
        play.performClick()
        assertEquals(LegalWarningActivity::class.java.name, started(screen).component!!.className)
        play.performClick()
        until { screen.supportFragmentManager.findFragmentByTag(SelectSourceDialogFragment::class.java.name) != null }
    }

    /** A reload keeps one observer on the movie; once the screen's view model is cleared, Room's changes reach it no more. */
    @Test
    fun theMovieIsFollowedOnceAndNotAfterClearing() {
        val screen = openSaved()
        // With the screen as owner, ViewModelProvider returns the same instance the screen uses.
        val model = ViewModelProvider(screen)[MovieDetailActivityViewModel::class.java]
        model.loadMovie(1)
        runFor(1)
        var emitted = 0
        model.movieDetail.observeForever { emitted++ }
        // observeForever delivers the current value at once, so the counter is reset after
        // registering.
        emitted = 0
        val dao = appDatabase().movieDao
        // An unrelated row still re-runs Room's live query, because Room tracks changes per table.
        runBlocking { dao.insertMovie(Movie(id = 3, title = "Otra")) }
        until { emitted > 0 }
        runFor(1)
        // Two observers on the source would have counted 2 here.
        assertEquals(1, emitted)
        // Clearing the store calls onCleared on the view model.
        screen.viewModelStore.clear()
        runBlocking { dao.insertMovie(Movie(id = 4, title = "Más")) }
        // Waits on row 4's live query, so the insert has been handled before the count is checked.
        dao.getMovieLive(4).await()
        runFor(1)
        assertEquals(1, emitted)
    }
}
