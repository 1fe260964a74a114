package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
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

    /** Stores [favorite], opens the favourites screen as home does and taps its row; the screen that row starts. */
    private fun tapStored(favorite: Favorite): Intent {
        runBlocking { AppData().favorites.insertFavorite(favorite) }
        val screen = open(FavoritesContentActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.rvFavorites)
        until { list.adapter?.itemCount == 1 }
        tapRow(list, 0)
        return started(screen)
    }

    @Test
    fun listsTheFavouritesAndOpensAMovieById() {
        val next = tapStored(Favorite(contentId = 1, title = "El club", typeContent = "peliculas", date = 100))
        assertEquals(MovieDetailActivity::class.java.name, next.component!!.className)
        assertEquals(1L, next.getLongExtra("contentId", 0))
    }

    /** A novela favourite, stored under the novela's own typeContent, opens the novela detail. */
    @Test
    fun opensANovelaFavouriteInTheNovelaDetail() {
        val next = tapStored(Favorite(contentId = 700, title = "Amores", typeContent = "novelas", date = 100))
        assertEquals(TrailerNovDetailActivity::class.java.name, next.component!!.className)
    }
}
