package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import app.model.BloggerContent
import app.model.ChapterJsonBlogger
import app.model.ContentItem
import app.model2.PostList
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.pelisnowplus.R
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrailerSeDetailActivityTest {

    private val app = AppData()

    /** A series of two seasons (two chapters, then one) stored as the catalogue stores it, opened by id. */
    private fun openSaved(): TrailerSeDetailActivity {
        val serie = ContentItem(id = "600", title = "Reinos", typeContent = "series", tipoAccion = 1, totalSeason = 2,
            chapters = arrayListOf(ChapterJsonBlogger(chapterId = "600-1-1", season = 1, chapter = 1),
                ChapterJsonBlogger(chapterId = "600-1-2", season = 1, chapter = 2), ChapterJsonBlogger(chapterId = "600-2-1", season = 2, chapter = 1)))
        runBlocking { app.movies.saveContent(PostList(listOf(PostList.Post(content = Gson().toJson(BloggerContent(contentId = "600", data = Gson().toJson(serie))))))) }
        return open(TrailerSeDetailActivity::class.java, Intent().putExtra("contentId", 600L)).get()
    }

    @Test
    fun seasonButtonShowsThatSeasonsChapters() {
        val screen = openSaved()
        val chapters = screen.findViewById<RecyclerView>(R.id.rv_capitulos)
        until { chapters.adapter?.itemCount == 2 }
        val seasons = screen.findViewById<RecyclerView>(R.id.rvSeasons)
        until { seasons.adapter?.itemCount == 2 }
        tapRow(seasons, 1) { it.findViewById(R.id.btnSelectSeason) }
        until { chapters.adapter?.itemCount == 1 }
    }

    @Test
    fun favouriteButtonAddsThenRemoves() {
        val screen = openSaved()
        val button = screen.findViewById<ImageButton>(R.id.btnAddFavorite)
        until { button.drawable != null }
        button.performClick()
        until { runBlocking { app.favorites.getFavoriteById(600) } != null }
        until { button.isEnabled }
        button.performClick()
        until { runBlocking { app.favorites.getFavoriteById(600) } == null }
    }

    /** Saved progress of 40 s offers nothing; past 50 s the continue-watching sheet opens. */
    @Test
    fun progressPast50SecondsOffersToContinueTheChapter() {
        for (seconds in listOf(40, 60)) {
            runBlocking { app.db.utilityDao.insertSerieUtility(SerieUtility(serieId = 600, chapterId = "600-2-1", season = 2, timeDisplayed = seconds * 1000L)) }
            val screen = openSaved()
            until { screen.findViewById<RecyclerView>(R.id.rv_capitulos).adapter?.itemCount == 1 }
            val sheet = { screen.supportFragmentManager.findFragmentByTag("KeepWatchingChapterFragment") }
            if (seconds < 50) assertNull(sheet()) else until { sheet() != null }
        }
    }
}
