/*
 * Stores a telenovela the way the catalogue stores it, opens its detail screen by id, and works
 * its season list and its chapter source picker. Content is saved as a post whose JSON body
 * carries a BloggerContent; that object's data field is itself the JSON of the ContentItem. The
 * web-player test points the Firebase Remote Config stub at a temporary JSON file through a system
 * property. The @After method clears that property so other tests see no override.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.app.AlertDialog
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.model.BloggerContent
import app.model.ChapterJsonBlogger
import app.model.ContentItem
import app.model2.Chapter
import app.model2.PostList
import com.drabenor.apps.coreapps.players.WebPlayerSerieActivity
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.coreapps.selectsources.SelectSourceDialogFragment
import com.drabenor.apps.pelisnowplus.R
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TrailerNovDetailActivityTest {

    @After
    fun clearConfig() { System.clearProperty("stubs.firebase.remoteconfig") }

    /** Also: of three seasons with two listed years, the third is still picked, labelled without a year. */
    @Test
    fun showsTheStoredChaptersThroughPaging() {
        // Three seasons but only two listed years, and all three chapters sit in season 1, so the
        // list shows three rows before any season is picked.
        val novela = ContentItem(id = "700", title = "Amores", typeContent = "novelas", tipoAccion = 1, totalSeason = 3, yearsOfSeasons = "2019,2020",
            chapters = ArrayList((1..3).map { ChapterJsonBlogger(chapterId = "700-1-$it", season = 1, chapter = it) }))
        runBlocking { AppData().movies.saveContent(PostList(listOf(PostList.Post(content = Gson().toJson(BloggerContent(contentId = "700", data = Gson().toJson(novela))))))) }
        val screen = open(TrailerNovDetailActivity::class.java, Intent().putExtra("contentId", 700L)).get()
        val chapters = screen.findViewById<RecyclerView>(R.id.rv_capitulos)
        until { chapters.adapter?.itemCount == 3 }
        // Taps the button of the third season, index 2, which has no matching year.
        tapRow(screen.findViewById(R.id.rvSeasons), 2) { it.findViewById(R.id.btnSelectSeason) }
        // btn_select_season_2 shows temporada_s formatted with 3 alone, with no year.
        assertEquals(screen.getString(R.string.temporada_s, 3), screen.findViewById<android.widget.TextView>(R.id.btn_select_season_2).text.toString())
    }

    /** Picking chapter 1's second source, a web player's, opens the web player on chapter 1 (the only playable one). */
    @Test
    fun secondSourceOfChapterOneOpensTheWebPlayerOnChapterOne() {
        System.setProperty("stubs.firebase.remoteconfig", File.createTempFile("config", ".json").apply {
            // The webview-player setting is a JSON string holding an array of players, and its
            // accepted domain, embed.example, is the host of chapter 1's second source.
            writeText("{\"settings_webview_player\":\"[{\\\"acceptedDomains\\\":[\\\"embed.example\\\"],\\\"playerName\\\":\\\"Embed\\\",\\\"requestConditions\\\":[],\\\"urlsLoading\\\":[]}]\"}")
        }.path)
        val novela = ContentItem(id = "700", title = "Amores", typeContent = "novelas", tipoAccion = 1, chapters = ArrayList((1..3).map {
            // Only chapter 1 gets sources, a direct mp4 first and the embed URL second; the other
            // chapters get an empty string.
            ChapterJsonBlogger(chapterId = "700-1-$it", season = 1, chapter = it, videoUrl = if (it == 1) "[\"https://cdn.example/v/1.mp4\",\"https://embed.example/e/1\"]" else "")
        }))
        runBlocking { AppData().movies.saveContent(PostList(listOf(PostList.Post(content = Gson().toJson(BloggerContent(contentId = "700", data = Gson().toJson(novela))))))) }
        val screen = open(TrailerNovDetailActivity::class.java, Intent().putExtra("contentId", 700L)).get()
        val chapters = screen.findViewById<RecyclerView>(R.id.rv_capitulos)
        until { chapters.adapter?.itemCount == 3 }
        // Starts the source picker from the play icon of row 0.
        tapRow(chapters, 0) { it.findViewById(R.id.img_play) }
        val picker = { screen.supportFragmentManager.findFragmentByTag(SelectSourceDialogFragment::class.java.name) as DialogFragment? }
        // The picker is looked up by its class-name tag, and its source list exists only once the
        // dialog has been created.
        until { picker()?.dialog?.findViewById<RecyclerView>(R.id.rvSources)?.adapter != null }
        tapRow(picker()!!.dialog!!.findViewById(R.id.rvSources), 1)
        // Picking the web source raises a confirmation dialog, and its positive button goes on to
        // the player.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val next = started(screen)
        assertEquals(WebPlayerSerieActivity::class.java.name, next.component!!.className)
        // The chosen chapter is passed as JSON in the selectedChapter extra.
        assertEquals("700-1-1", Gson().fromJson(next.getStringExtra("selectedChapter"), Chapter::class.java).id)
    }
}
