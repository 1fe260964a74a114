/*
 * Runs the saga repository's RSS download against LocalHosts, then reads saga 7000 back through
 * the repository's own getters. It checks the saga title and the order of the saga's movies.
 */
package com.drabenor.apps.coreapps.repositories

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class SagasRepositoryTest {

    /**
     * LocalHosts starts after AppData is built but before the download is made.
     */
    private val sagas = AppData().sagas.also { LocalHosts.start() }

    /** The saga feed (RSS over HttpsURLConnection) stores the saga and its movies, oldest release first. */
    @Test
    fun sagaFeedStoresTheSagaAndItsMovies() {
        assertTrue(runBlocking { sagas.downloadSagaBloggerRss("https://feeds.example/feeds/posts/default/-/sagas?alt=rss") })
        assertEquals("Saga Estelar (Saga)", sagas.getSaga(7000).await().title)
        assertEquals(listOf("Estelar 1", "Estelar 2"), sagas.getSagaMovies(7000).await().map { it.title })
    }
}
