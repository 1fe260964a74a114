/*
 * Robolectric tests for the coming-soon repository, built from AppData's context and its
 * coming-soon DAO, with the local hosts started. Each test stores AppPreferences carrying a
 * trailer version, then awaits the list that loadComingSoon returns. The second test swaps in its
 * own feed data for the duration of the call.
 */
package com.drabenor.apps.coreapps.repositories

import app.model2.AppPreferences
import com.drabenor.apps.coreapps.di.ProvideComingSoonDaoFactory
import com.drabenor.apps.coreapps.utils.getStringPref
import com.drabenor.apps.coreapps.utils.putObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts
import java.io.File
import kotlin.io.path.createTempDirectory

@RunWith(RobolectricTestRunner::class)
class ComingSoonRepositoryTest {

    private val app = AppData().also { LocalHosts.start() }
    private val comingSoon = ComingSoonRepositoryFactory.newInstance(app.context, ProvideComingSoonDaoFactory.provideDao(app.db))

    /** A new trailer version downloads the trailer feed, stores it and records the version. */
    @Test
    fun newVersionDownloadsTheTrailerFeed() {
        app.context.putObject(AppPreferences(versionDatabaseComingSoon = "t2"))
        assertEquals(listOf("Pronto", "Muy pronto"), comingSoon.loadComingSoon().await().map { it.title })
        // The recorded version is read back from the string preference of the same name.
        assertEquals("t2", app.context.getStringPref("versionDatabaseComingSoon"))
    }

    /** A trailer feed whose description is malformed JSON posts an empty list. */
    @Test
    fun malformedTrailerDescriptionPostsAnEmptyList() {
        // A temporary data directory holds a single feed file under blogs/.
        val data = createTempDirectory("localhosts").toFile()
        File(data, "blogs").mkdirs()
        // The one post's content JSON is cut off after "metadata":, so it cannot be parsed.
        File(data, "blogs/video-feed.example.json").writeText(
            """{"posts": [{"id": "t9", "published": "2026-03-01T10:00:00Z", "labels": ["trailer"], "content": "{\"contentId\": \"t9\", \"metadata\": "}]}""")
        // localhosts.data points the local hosts at this directory, and the finally block clears
        // it so other tests use their usual data.
        System.setProperty("localhosts.data", data.path)
        try {
            app.context.putObject(AppPreferences(versionDatabaseComingSoon = "t3"))
            assertEquals(emptyList<Any>(), comingSoon.loadComingSoon().await())
        } finally {
            System.clearProperty("localhosts.data")
        }
    }
}
