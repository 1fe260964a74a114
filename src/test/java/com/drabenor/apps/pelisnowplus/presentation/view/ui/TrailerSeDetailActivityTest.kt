/*
 * Stores a two-season series as the catalogue does and drives its detail screen: season switching,
 * the trailer web view, the favourite button and the continue-watching sheet. It also covers the
 * source picker that leads to the native or web player. openController saves the content and
 * returns the Robolectric controller, and openSaved takes its activity; tests that need lifecycle
 * steps such as recreate keep the controller. Playback tests go through pickSourceOfChapterOne,
 * which taps chapter 1, picks a source and waits for the picker to close. The remote-config system
 * property set by the web-player test is cleared after each test.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.BloggerContent
import app.model.ChapterJsonBlogger
import app.model.ContentItem
import app.model2.PostList
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.pelisnowplus.R
import com.google.gson.Gson
import androidx.fragment.app.DialogFragment
import app.model2.Chapter
import app.model2.Serie
import com.drabenor.apps.coreapps.players.VideoPlayerForSerieActivity
import com.drabenor.apps.coreapps.players.WebPlayerSerieActivity
import com.drabenor.apps.coreapps.selectsources.SelectSourceDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import android.app.AlertDialog
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class TrailerSeDetailActivityTest {

    /**
     * This repository and database entry point seeds content and progress and is polled for
     * favourites.
     */
    private val app = AppData()

    @After
    fun clearConfig() { System.clearProperty("stubs.firebase.remoteconfig") }

    /** A series of two seasons (two chapters, then one) stored as the catalogue stores it, opened by id. */
    private fun openSaved(firstUrl: String = "", trailers: String = ".", seasons: Int = 2, years: String = "."): TrailerSeDetailActivity =
        openController(firstUrl, trailers, seasons, years).get()

    /**
     * Builds three chapters, two in season 1 and one in season 2, and only 600-1-1 receives
     * firstUrl. Saving before opening means the screen finds the series by id 600.
     */
    private fun openController(firstUrl: String = "", trailers: String = ".", seasons: Int = 2, years: String = "."): ActivityController<TrailerSeDetailActivity> {
        val serie = ContentItem(id = "600", title = "Reinos", typeContent = "series", tipoAccion = 1, totalSeason = seasons, trailers = trailers, yearsOfSeasons = years,
            chapters = arrayListOf(ChapterJsonBlogger(chapterId = "600-1-1", season = 1, chapter = 1, videoUrl = firstUrl),
                ChapterJsonBlogger(chapterId = "600-1-2", season = 1, chapter = 2), ChapterJsonBlogger(chapterId = "600-2-1", season = 2, chapter = 1)))
        runBlocking { app.movies.saveContent(PostList(listOf(PostList.Post(content = Gson().toJson(BloggerContent(contentId = "600", data = Gson().toJson(serie))))))) }
        return open(TrailerSeDetailActivity::class.java, Intent().putExtra("contentId", 600L))
    }

    @Test
    fun seasonButtonShowsThatSeasonsChapters() {
        val screen = openSaved()
        val chapters = screen.findViewById<RecyclerView>(R.id.rv_capitulos)
        // Season 1 is shown first, so its two chapters fill the list.
        until { chapters.adapter?.itemCount == 2 }
        val seasons = screen.findViewById<RecyclerView>(R.id.rvSeasons)
        until { seasons.adapter?.itemCount == 2 }
        // Row 1 is season 2, which holds a single chapter.
        tapRow(seasons, 1) { it.findViewById(R.id.btnSelectSeason) }
        until { chapters.adapter?.itemCount == 1 }
        // The plural counts season years (with none listed, the release year alone), not seasons.
        assertEquals("Temporada disponible", screen.findViewById<TextView>(R.id.lbSeasons).text.toString())
    }

    /** Three seasons but two listed years: the third season is still picked, labelled without a year. */
    @Test
    fun seasonPastTheListedYearsIsPicked() {
        // Season 3 has no third year in "2019,2020".
        val screen = openSaved(seasons = 3, years = "2019,2020")
        val seasons = screen.findViewById<RecyclerView>(R.id.rvSeasons)
        until { seasons.adapter?.itemCount == 3 }
        tapRow(seasons, 2) { it.findViewById(R.id.btnSelectSeason) }
        assertEquals(screen.getString(R.string.temporada_s, 3), screen.findViewById<TextView>(R.id.btn_select_season_2).text.toString())
    }

    @Test
    fun trailerButtonLoadsTheTrailerInTheWebView() {
        val screen = openSaved(trailers = "abc123")
        until { screen.findViewById<android.view.View>(R.id.btn_play_preview).isShown }
        screen.findViewById<android.view.View>(R.id.btn_play_preview).performClick()
        // The web view lives inside the YoutubeWebFragment dialog, which is found by its
        // class-name tag; the lookup yields null until that dialog's view exists.
        val web = { (screen.supportFragmentManager.findFragmentByTag(YoutubeWebFragment::class.java.name) as DialogFragment?)?.view?.findViewById<WebView>(R.id.web_view) }
        until { web() != null }
        // The trailer id "abc123" is appended to the YouTube embed path.
        assertEquals("https://www.youtube.com/embed/abc123", shadowOf(web()!!).lastLoadedUrl)
    }

    @Test
    fun favouriteButtonAddsThenRemoves() {
        val screen = openSaved()
        val button = screen.findViewById<ImageButton>(R.id.btnAddFavorite)
        // A drawable on the button shows the favourite state has loaded before the first click.
        until { button.drawable != null }
        button.performClick()
        // The repository is polled with a blocking call inside until, while the main looper keeps
        // running.
        until { runBlocking { app.favorites.getFavoriteById(600) } != null }
        // The second click waits for the button to be enabled again after the first change.
        until { button.isEnabled }
        button.performClick()
        until { runBlocking { app.favorites.getFavoriteById(600) } == null }
    }

    /** Saved progress of 40 s offers nothing; past 50 s the continue-watching sheet opens. */
    @Test
    fun progressPast50SecondsOffersToContinueTheChapter() {
        // Each round stores progress on 600-2-1 in milliseconds, so 40 becomes 40000 and 60
        // becomes 60000, and then opens a new screen.
        for (seconds in listOf(40, 60)) {
            runBlocking { app.db.utilityDao.insertSerieUtility(SerieUtility(serieId = 600, chapterId = "600-2-1", season = 2, timeDisplayed = seconds * 1000L)) }
            val screen = openSaved()
            // One chapter in the list means the screen opened on season 2, the season of the saved
            // progress.
            until { screen.findViewById<RecyclerView>(R.id.rv_capitulos).adapter?.itemCount == 1 }
            val sheet = { screen.supportFragmentManager.findFragmentByTag("KeepWatchingChapterFragment") }
            // At 40 the sheet must be absent at once, and at 60 it is awaited by its tag.
            if (seconds < 50) assertNull(sheet()) else until { sheet() != null }
        }
    }

    /** Taps chapter 1 and picks the source at [position] in the source picker, which then closes. */
    private fun pickSourceOfChapterOne(screen: TrailerSeDetailActivity, position: Int) {
        val chapters = screen.findViewById<RecyclerView>(R.id.rv_capitulos)
        until { chapters.adapter?.itemCount == 2 }
        // Taps the whole of row 0, not a view inside it.
        tapRow(chapters, 0)
        val picker = { screen.supportFragmentManager.findFragmentByTag(SelectSourceDialogFragment::class.java.name) as DialogFragment? }
        until { picker()?.dialog?.findViewById<RecyclerView>(R.id.rvSources)?.adapter != null }
        tapRow(picker()!!.dialog!!.findViewById(R.id.rvSources), position)
        // The helper returns only once the picker is gone, so callers read the started intent
        // after it has closed.
        until { picker() == null }
    }

    /** Tapping a chapter with an mp4 source and picking it in the source picker opens the native series player. */
    @Test
    fun chapterTapOpensTheNativeSeriesPlayer() {
        val source = "[\"https://cdn.example/v/1.mp4\"]"
        val screen = openSaved(source)
        pickSourceOfChapterOne(screen, 0)
        val next = started(screen)
        assertEquals(VideoPlayerForSerieActivity::class.java.name, next.component!!.className)
        // Sources are indexed from 0, and position 0 is the mp4.
        assertEquals(0, next.getIntExtra("videoSelectedPosi", -1))
        assertEquals("Reinos", Gson().fromJson(next.getStringExtra("serie"), Serie::class.java).title)
        // single() requires exactly one chapter in the extra. 600-1-2 has no source, so only
        // chapter 1 is passed, and its source JSON arrives unchanged.
        assertEquals(source, Gson().fromJson(next.getStringExtra("chapters"), Array<Chapter>::class.java).single().videoUrl)
    }

    /** A source picker the system recreates (a rotation) closes; a new tap opens a working one. */
    @Test
    fun sourcePickerRecreatedBySystemClosesAndANewOneWorks() {
        val controller = openController("[\"https://cdn.example/v/1.mp4\"]")
        val chapters = controller.get().findViewById<RecyclerView>(R.id.rv_capitulos)
        until { chapters.adapter?.itemCount == 2 }
        tapRow(chapters, 0)
        val picker = { controller.get().supportFragmentManager.findFragmentByTag(SelectSourceDialogFragment::class.java.name) }
        until { picker() != null }
        // recreate rebuilds the activity, and the restored picker must close rather than stay
        // open.
        controller.recreate()
        until { picker() == null }
        // controller.get() now returns the new activity, whose picker flow must still work.
        pickSourceOfChapterOne(controller.get(), 0)
        assertEquals(VideoPlayerForSerieActivity::class.java.name, started(controller.get()).component!!.className)
    }

    /** Picking chapter 1's second source, a web player's, opens the web player on chapter 1. */
    @Test
    fun secondSourceOfChapterOneOpensTheWebPlayerOnChapterOne() {
        System.setProperty("stubs.firebase.remoteconfig", File.createTempFile("config", ".json").apply {
            // Same remote-config override as the novela test, which makes embed.example an
            // accepted web-player domain.
            writeText("{\"settings_webview_player\":\"[{\\\"acceptedDomains\\\":[\\\"embed.example\\\"],\\\"playerName\\\":\\\"Embed\\\",\\\"requestConditions\\\":[],\\\"urlsLoading\\\":[]}]\"}")
        }.path)
        val screen = openSaved("[\"https://cdn.example/v/1.mp4\",\"https://embed.example/e/1\"]")
        pickSourceOfChapterOne(screen, 1)
        // Choosing the web source asks for confirmation before the player starts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val next = started(screen)
        assertEquals(WebPlayerSerieActivity::class.java.name, next.component!!.className)
        assertEquals("600-1-1", Gson().fromJson(next.getStringExtra("selectedChapter"), Chapter::class.java).id)
    }
}
