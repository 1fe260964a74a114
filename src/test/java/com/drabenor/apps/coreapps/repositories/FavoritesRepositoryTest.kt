/*
 * Robolectric test of FavoritesRepository from AppData. It inserts two favorites and checks the
 * list comes newest first by date. It then deletes one and checks it is gone both by id and from
 * the list.
 */
package com.drabenor.apps.coreapps.repositories

import app.model2.Favorite
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesRepositoryTest {

    private val favorites = AppData().favorites

    @Test
    fun addListNewestFirstAndRemove() = runBlocking {
        val older = Favorite(contentId = 1, title = "Uno", typeContent = "peliculas", date = 100)
        val newer = Favorite(contentId = 2, title = "Dos", typeContent = "series", date = 200)
        favorites.insertFavorite(older)
        favorites.insertFavorite(newer)
        // The newer favorite (date 200) comes before the older one (date 100).
        assertEquals(listOf(2L, 1L), favorites.getFavorites().await().map { it.contentId })

        favorites.deleteFavorite(newer)
        assertNull(favorites.getFavoriteById(2))
        // The predicate waits for the one-item list instead of taking the first list emitted.
        assertEquals(listOf(1L), favorites.getFavorites().await { it.size == 1 }.map { it.contentId })
    }
}
