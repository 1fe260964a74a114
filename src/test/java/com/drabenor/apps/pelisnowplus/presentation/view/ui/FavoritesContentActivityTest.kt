package com.drabenor.apps.pelisnowplus.presentation.view.ui

import androidx.recyclerview.widget.RecyclerView
import app.model2.Favorite
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.pelisnowplus.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesContentActivityTest {

    @Test
    fun listsTheFavouritesAndOpensAMovieById() {
        runBlocking { AppData().favorites.insertFavorite(Favorite(contentId = 1, title = "El club", typeContent = "peliculas", date = 100)) }
        val screen = open(FavoritesContentActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.rvFavorites)
        until { list.adapter?.itemCount == 1 }
        tapRow(list, 0)
        val next = started(screen)
        assertEquals(MovieDetailActivity::class.java.name, next.component!!.className)
        assertEquals(1L, next.getLongExtra("contentId", 0))
    }

    /** A novela favourite, stored under the novela's own typeContent, opens the novela detail. */
    @Test
    fun opensANovelaFavouriteInTheNovelaDetail() {
        runBlocking { AppData().favorites.insertFavorite(Favorite(contentId = 700, title = "Amores", typeContent = "novelas", date = 100)) }
        val screen = open(FavoritesContentActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.rvFavorites)
        until { list.adapter?.itemCount == 1 }
        tapRow(list, 0)
        assertEquals(TrailerNovDetailActivity::class.java.name, started(screen).component!!.className)
    }
}
