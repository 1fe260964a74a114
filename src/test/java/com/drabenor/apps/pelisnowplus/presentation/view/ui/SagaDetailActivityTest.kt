/*
 * Seeds a saga and two of its movies in the app database, then opens the movie screen for one of
 * them and presses its saga button. The saga screen is opened with exactly the intent that button
 * started, so it sees only the extras the movie screen passed. The test waits until both movies
 * are bound, lays the list out by hand and reads the first row's title.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Movie
import app.model2.Saga
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.pelisnowplus.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SagaDetailActivityTest {

    /** Opened by the movie screen's "see saga" button: its movies, oldest first, without the saga name. */
    @Test
    fun listsTheSagasMovies() {
        val db = AppData().db
        runBlocking {
            db.seasonDao.insertSaga(Saga(id = 7, title = "Estelar"))
            db.movieDao.insertMovie(Movie(id = 72, sagaId = 7, title = "Estelar - Dos", releaseDate = "2003"))
            // This movie is inserted after id 72 and has the earlier release date, so "Uno" in row
            // 0 cannot come from insertion order.
            db.movieDao.insertMovie(Movie(id = 71, sagaId = 7, title = "Estelar - Uno", releaseDate = "2001"))
        }
        val movieScreen = open(MovieDetailActivity::class.java, Intent().putExtra("contentId", 72L)).get()
        // Waits until the movie has loaded onto the screen before the saga button is pressed.
        until { movieScreen.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
        movieScreen.findViewById<View>(R.id.btnSeeSaga).performClick()
        val screen = open(SagaDetailActivity::class.java, started(movieScreen)).get()
        val movies = screen.findViewById<RecyclerView>(R.id.rv_sagas)
        until { movies.adapter?.itemCount == 2 }
        assertEquals("Uno", layOut(movies).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txt_title).text.toString())
    }
}
