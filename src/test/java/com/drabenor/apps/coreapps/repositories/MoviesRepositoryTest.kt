/*
 * Robolectric tests for MoviesRepository over AppData's database and the local hosts. Content
 * reaches the repository as a PostList whose posts carry JSON. The save helper builds such a list
 * from ContentItems, and saveContent stores movies, series and chapters according to each item's
 * tipoAccion. Other tests fetch through contentFlow for the sources chosen by
 * PreferencesServer.dataST, sync the new-content feeds with a version, and look a post up by
 * title. Reads go back through getMovieById, getMovieLiveData and the series repository's paged
 * chapters.
 */
package com.drabenor.apps.coreapps.repositories

import app.model.BloggerContent
import app.model.ChapterJsonBlogger
import app.model.ContentItem
import app.model2.PostList
import app.model2.PreferencesServer
import com.drabenor.apps.coreapps.utils.getStringPref
import com.drabenor.apps.coreapps.utils.putObject
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class MoviesRepositoryTest {

    private val app = AppData().also { LocalHosts.start() }
    private val movies = app.movies

    private fun save(vararg items: ContentItem) = runBlocking {
        // Each item is Gson-encoded into BloggerContent.data with its id as contentId, and that
        // object is Gson-encoded again as the post's content.
        movies.saveContent(PostList(items.map {
            PostList.Post(content = Gson().toJson(BloggerContent(contentId = it.id, data = Gson().toJson(it))))
        }))
    }

    /**
     * Waits for the season's chapter page and keeps only the chapter ids.
     */
    private fun chapters(serieId: Long, season: Int) =
        app.series.getChaptersForSeriePaged(serieId, season).await().map { it.id }

    /** dataST 1: the blog's posts (live, Spanish) are downloaded, saved and read back. */
    @Test
    fun blogCatalogueIsSavedAndReadBack() {
        app.context.putObject(PreferencesServer(id = "sample-blog", key = "local-key", dataST = 1))
        // With dataST 1 the flow yields a PostList, which is then stored through saveContent.
        val posts = movies.contentFlow().firstOnMain() as PostList
        assertTrue(runBlocking { movies.saveContent(posts) })
        assertEquals("El viaje", movies.getMovieLiveData(1001).await().title)
        assertEquals(listOf("2001-2-1"), chapters(2001, 2))
        assertNull(runBlocking { movies.getMovieById(3001) })
    }

    /** dataST 3: the catalogue file (the site's contents.json) is downloaded and stored. */
    @Test
    fun catalogueFileIsSavedAndReadBack() {
        app.context.putObject(PreferencesServer(dataST = 3, mediaFFileCoreId = "42"))
        // With dataST 3 the flow yields the file's raw JSON string, which fetchContent parses and
        // stores.
        val json = movies.contentFlow().firstOnMain() as String
        assertTrue(runBlocking { movies.fetchContent(json) })
        assertEquals("La otra orilla", movies.getMovieLiveData(1002).await().title)
    }

    /** syncDatabaseVersion reads the seven new-content feeds, stores their items and then the version. */
    @Test
    fun newContentFeedsAreStoredWithTheVersion() {
        // syncDatabaseVersion returns a LiveData carrying a success flag, awaited here on the main
        // looper.
        assertTrue(movies.syncDatabaseVersion("v2").await())
        assertEquals("Novedad", runBlocking { movies.getMovieById(9100) }!!.title)
        // The newContents preference is one string, and the check only needs "9100" to appear in
        // it.
        assertTrue("9100" in app.context.getStringPref("newContents"))
        assertEquals("v2", app.context.getStringPref("versionDatabaseContent"))
    }

    /** A content looked up by title in the blog's search is stored again and summed up. */
    @Test
    fun observeContentFindsThePostOfItsContentId() {
        app.context.putObject(PreferencesServer(id = "sample-blog", key = "local-key"))
        val resume = movies.observeContent("1001", "El viaje").firstOnMain()!!
        assertEquals(1001L, resume.id)
        assertEquals("El viaje", runBlocking { movies.getMovieById(1001) }!!.title)
    }

    /** tipoAccion 4 deletes the chapters of deleteSeason before adding the post's; 1010 deletes every season. */
    @Test
    fun actionFourDeletesTheNamedSeasonOrAllWith1010() {
        fun serie(action: Int, deleteSeason: Int, vararg ids: String) = ContentItem(
            id = "600", title = "Serie", typeContent = "series", tipoAccion = action, deleteSeason = deleteSeason,
            chapters = ArrayList(ids.map { ChapterJsonBlogger(chapterId = it, season = it[4] - '0', chapter = it[6] - '0') }))
        save(serie(1, 0, "600-1-1", "600-1-2", "600-2-1"))
        // Deletes season 1 (600-1-1 and 600-1-2) and adds 600-1-3, leaving season 2 as it was.
        save(serie(4, 1, "600-1-3"))
        assertEquals(listOf("600-1-3"), chapters(600, 1))
        assertEquals(listOf("600-2-1"), chapters(600, 2))
        // With 1010 every season is deleted, so only 600-2-2 remains, in season 2.
        save(serie(4, 1010, "600-2-2"))
        assertEquals(emptyList<String>(), chapters(600, 1))
        assertEquals(listOf("600-2-2"), chapters(600, 2))
    }

    /** A refreshed chapter keeps the viewing progress stored for it. */
    @Test
    fun refreshKeepsTheChapterProgress() {
        val serie = ContentItem(id = "700", title = "Serie", typeContent = "novelas", tipoAccion = 1,
            chapters = arrayListOf(ChapterJsonBlogger(chapterId = "700-1-1", title = "Antes")))
        save(serie)
        // Stores 500 as the chapter's viewing progress before the refresh.
        runBlocking { app.chapters.upsertChapters(app.chapters.findChapterById("700-1-1")!!.apply { timeDisplayed = 500 }) }
        // tipoAccion 2 sends the same chapter id again with a new title.
        save(serie.copy(tipoAccion = 2, chapters = arrayListOf(ChapterJsonBlogger(chapterId = "700-1-1", title = "Después"))))
        val chapter = runBlocking { app.chapters.findChapterById("700-1-1") }!!
        // The title follows the refresh, while timeDisplayed keeps the earlier 500.
        assertEquals("Después" to 500L, chapter.title to chapter.timeDisplayed)
    }

    /** tipoAccion 3 updates a stored movie and adds none. */
    @Test
    fun actionThreeOnlyUpdates() {
        save(ContentItem(id = "801", title = "Antes", typeContent = "peliculas", tipoAccion = 1))
        save(ContentItem(id = "801", title = "Después", typeContent = "peliculas", tipoAccion = 3),
            ContentItem(id = "802", title = "Nueva", typeContent = "peliculas", tipoAccion = 3))
        assertEquals("Después", runBlocking { movies.getMovieById(801) }!!.title)
        // Content 802 was not stored before, so action 3 leaves it absent.
        assertNull(runBlocking { movies.getMovieById(802) })
    }

    /** A post without a content id whose JSON is HTML-escaped (it holds "ReleaseDate=") is read from its unescaped text. */
    @Test
    fun escapedPostWithoutContentIdIsStored() {
        // Every quote is written as the &quot; entity, and the JSON sits directly in the post
        // content instead of inside a BloggerContent.
        val content = "{&quot;id&quot;:&quot;950&quot;,&quot;title&quot;:&quot;Escapada&quot;,&quot;type&quot;:&quot;peliculas&quot;," +
            "&quot;tipoAccion&quot;:1,&quot;description&quot;:&quot;ReleaseDate=2024&quot;}"
        assertTrue(runBlocking { movies.saveContent(PostList(listOf(PostList.Post(content = content)))) })
        assertEquals("Escapada", runBlocking { movies.getMovieById(950) }!!.title)
    }

    /** tipoAccion 3 updates a stored series and its chapters. */
    @Test
    fun actionThreeUpdatesASeriesAndItsChapters() {
        fun serie(action: Int, title: String) = ContentItem(id = "900", title = title, typeContent = "series", tipoAccion = action,
            chapters = arrayListOf(ChapterJsonBlogger(chapterId = "900-1-1", title = title)))
        save(serie(1, "Antes"))
        save(serie(3, "Después"))
        // The series title is read from the series repository and the chapter title from the
        // chapter DAO.
        assertEquals("Después", runBlocking { app.series.getSerieById(900) }!!.title)
        assertEquals("Después", runBlocking { app.chapters.findChapterById("900-1-1") }!!.title)
    }
}
