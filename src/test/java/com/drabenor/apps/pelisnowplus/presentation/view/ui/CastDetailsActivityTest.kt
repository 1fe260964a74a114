/*
 * Opens CastDetailsActivity with a CastTMDBModel passed as an object extra, after LocalHosts is
 * started and the network announced. It then waits for the person's name and their list of stored
 * movies.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CastTMDBModel
import app.model2.Movie
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.coreapps.utils.putObjectExtra
import com.drabenor.apps.pelisnowplus.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.drabenor.apps.coreapps.repositories.announceNetwork
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class CastDetailsActivityTest {

    /** Opened as the detail screens' cast rows open it: the person from TMDB, their stored movies. */
    @Test
    fun showsThePersonAndTheirMovies() {
        LocalHosts.start()
        announceNetwork()
        // The cast text names Ana Torres, so this movie is the one row the list should hold.
        runBlocking { AppData().db.movieDao.insertMovie(Movie(id = 1, title = "El club", cast = "Ana Torres, Luis Gil")) }
        val intent = Intent().apply { putObjectExtra(CastTMDBModel(id = 1, name = "Ana Torres", profilePath = "/ana.jpg")) }
        val screen = open(CastDetailsActivity::class.java, intent).get()
        until { screen.findViewById<TextView>(R.id.tvCastName).text.toString() == "Ana Torres" }
        until { screen.findViewById<RecyclerView>(R.id.rvMovies).adapter?.itemCount == 1 }
        // layOut comes first because a row not yet laid out has no view holder.
        assertNotNull(layOut(screen.findViewById(R.id.rvMovies)).findViewHolderForAdapterPosition(0))
    }
}
