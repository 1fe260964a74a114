/*
 * Checks the movie repository's repair path against feeds that LocalHosts answers. A chapter with
 * watch progress is seeded, then repairContent is awaited. The stored movie, the chapter and the
 * repairedContents preference are then read back from the same AppData store the repository was
 * built on.
 */
package com.drabenor.apps.coreapps.repositories

import app.model2.Chapter
import com.drabenor.apps.coreapps.di.ProvideMovieDaoFactory
import com.drabenor.apps.coreapps.di.ProvideSagaDaoFactory
import com.drabenor.apps.coreapps.di.ProvideSerieDaoFactory
import com.drabenor.apps.coreapps.utils.getStringPref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class RepairContentRepositoryTest {

    /**
     * LocalHosts starts while AppData is built, before the repository field below is created.
     */
    private val app = AppData().also { LocalHosts.start() }
    /**
     * Every DAO comes from app.db or app.chapters, the store the assertions read, so what
     * repairContent writes is visible to them.
     */
    private val repair = MovieRepositoryFactory.newInstance(app.context, ProvideMovieDaoFactory.provideDao(app.db),
        ProvideSagaDaoFactory.provideDao(app.db), ProvideSerieDaoFactory.provideDao(app.db), app.chapters)

    /** The four repair feeds overwrite the stored rows, keep the chapter's progress and list what they repaired. */
    @Test
    fun repairFeedsOverwriteStoredContent() {
        // The seeded chapter carries timeDisplayed 300, which must survive while its title is
        // overwritten.
        runBlocking { app.chapters.insertChapter(Chapter(id = "2001-1-1", serieId = 2001, title = "Uno", timeDisplayed = 300)) }
        assertTrue(repair.repairContent().await())
        assertEquals("El viaje (restaurada)", runBlocking { app.movies.getMovieById(1001) }!!.title)
        val chapter = runBlocking { app.chapters.findChapterById("2001-1-1") }!!
        assertEquals("Uno (restaurado)" to 300L, chapter.title to chapter.timeDisplayed)
        // The preference is checked only as one string in which both ids occur.
        assertTrue(app.context.getStringPref("repairedContents").let { "1001" in it && "2001" in it })
    }
}
