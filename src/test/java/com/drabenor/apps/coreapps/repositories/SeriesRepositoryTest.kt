/*
 * Drives the series repository against the dorama feed that LocalHosts answers, reading chapters
 * back per season through the paged query. One test seeds an older dorama through the movie
 * repository's saveContent before downloading. One checks that the search LiveData follows only
 * its latest text, and one points the download at a host that answers 404.
 */
package com.drabenor.apps.coreapps.repositories

import app.model.BloggerContent
import app.model.ChapterJsonBlogger
import app.model.ContentItem
import app.model2.PostList
import app.model2.Serie
import com.drabenor.apps.pelisnowplus.runFor
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class SeriesRepositoryTest {

    private val app = AppData().also { LocalHosts.start() }
    /**
     * The feed every download test reads; the first test also checks that item 8100 from it is not
     * stored.
     */
    private val doramas = "https://feeds.example/feeds/posts/default/-/doramas?alt=rss"

    /**
     * Waits on the paged chapter query for one season and maps the rows to titles, so an empty
     * list means that season holds no stored chapters.
     */
    private fun titles(serieId: Long, season: Int) =
        app.series.getChaptersForSeriePaged(serieId, season).await().map { it.title }

    /** Only the dorama of the feed is stored (the "series" item is not), its chapters by season. */
    @Test
    fun doramaFeedGivesChaptersBySeason() {
        assertTrue(runBlocking { app.series.downloadSeriesBloggerRss(doramas) })
        assertEquals(listOf("Primero", "Segundo"), titles(8000, 1))
        assertEquals(listOf("Regreso"), titles(8000, 2))
        assertNull(runBlocking { app.series.getSerieById(8100) })
    }

    /** A stored dorama is replaced: a chapter the feed no longer has is gone. */
    @Test
    fun feedReplacesAStoredDoramaWithItsChapters() {
        // The seeded dorama has a season-3 chapter that the feed lacks, so its absence after the
        // download shows replacement rather than merge.
        val old = ContentItem(id = "8000", title = "Flor", typeContent = "doramas", tipoAccion = 1,
            chapters = arrayListOf(ChapterJsonBlogger(chapterId = "8000-3-1", season = 3, title = "Viejo")))
        // The item is JSON-encoded twice, once as BloggerContent.data and again as the post
        // content, the shape saveContent is given here.
        val post = PostList.Post(content = Gson().toJson(BloggerContent(contentId = "8000", data = Gson().toJson(old))))
        runBlocking { app.movies.saveContent(PostList(listOf(post))) }
        assertEquals(listOf("Viejo"), titles(8000, 3))

        assertTrue(runBlocking { app.series.downloadSeriesBloggerRss(doramas) })
        assertEquals(emptyList<String>(), titles(8000, 3))
        assertEquals("Flor de invierno", runBlocking { app.series.getSerieById(8000) }!!.title)
    }

    /** Refreshing a stored dorama keeps how far its chapters were watched. */
    @Test
    fun feedRefreshKeepsTheWatchTimeOfAStoredChapter() {
        assertTrue(runBlocking { app.series.downloadSeriesBloggerRss(doramas) })
        // Writes 90_000 onto the chapter the first download stored; the second download must carry
        // that value over.
        runBlocking { app.chapters.upsertChapters(app.chapters.findChapterById("8000-1-1")!!.apply { timeDisplayed = 90_000L }) }
        assertTrue(runBlocking { app.series.downloadSeriesBloggerRss(doramas) })
        assertEquals(90_000L, runBlocking { app.chapters.findChapterById("8000-1-1") }!!.timeDisplayed)
    }

    /** Search follows the latest text only: a new row that only the earlier text matches leaves the results alone. */
    @Test
    fun searchKeepsTheResultsOfTheLatestText() {
        val dao = app.db.cacheDao
        runBlocking { dao.insert(Serie(id = 1, title = "Club", standardTitle = "club")); dao.insert(Serie(id = 2, title = "Zeta", standardTitle = "zeta")) }
        val query = MutableLiveData("club")
        val results = app.series.getSeriesLive(query)
        // Each text's results are awaited before the next, so the LiveData is known to follow zeta
        // before anything is recorded.
        results.await { it.size == 1 }
        query.value = "zeta"
        results.await { (it.single() as Serie).id == 2L }
        val shown = mutableListOf<List<Long>>()
        // observeForever delivers the current value at once, so shown has at least the zeta list
        // in it.
        results.observeForever { list -> shown.add(list.map { (it as Serie).id }) }
        // Row 3 matches only the earlier text "club"; a list containing it would show the old
        // query still live.
        runBlocking { dao.insert(Serie(id = 3, title = "Club 2", standardTitle = "club 2")) }
        // Waits until the DAO itself returns both club rows, so the insert has landed before the
        // results are judged.
        dao.searchByTitle("%club%", 4).await { it.size == 2 }
        runFor(1)
        // Comparing as a set allows repeated emissions, but each one must be exactly [2].
        assertEquals(setOf(listOf(2L)), shown.toSet())
    }

    /** The server answers 404 (no feed at that address): false, nothing stored. */
    @Test
    fun feedAnsweredWithAnErrorGivesFalse() {
        // Only the false return is asserted here.
        assertFalse(runBlocking { app.series.downloadSeriesBloggerRss("https://app-site.example/feeds/posts/default/-/doramas?alt=rss") })
    }
}
