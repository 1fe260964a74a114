/*
 * Exercises SearchContentActivity under Robolectric against rows written straight into the Room
 * database through AppData before the screen opens. Each test types a query through searchFor,
 * then polls with until for the adapter counts of the result sections. Views are looked up again
 * on each poll because they may not exist yet.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Content
import app.model2.Movie
import app.model2.Saga
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.layOut
import com.drabenor.apps.pelisnowplus.presentation.view.ui.open
import com.drabenor.apps.pelisnowplus.presentation.view.ui.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchContentActivityTest {

    /** The search button leads to the query field, which gets [query]. */
    private fun searchFor(screen: SearchContentActivity, query: String) {
        screen.findViewById<View>(R.id.btnSearch).performClick()
        // The query field exists only after the click, so its lookup is retried until it is not
        // null.
        until { screen.findViewById<EditText>(R.id.inputQuery) != null }
        // No submit follows; the later waits rely on the typed text alone.
        screen.findViewById<EditText>(R.id.inputQuery).setText(query)
    }

    /** Recommendations first; the search button leads to the query field, whose text finds the stored movie. */
    @Test
    fun recommendationsThenAQueryFindsTheMovie() {
        val db = AppData().db
        runBlocking {
            // This Content row is the single recommendation waited for; the Movie row is what the
            // query should find.
            db.newContentDao.insertNewContent(Content(id = 1, title = "El club", typeContent = "Película"))
            db.movieDao.insertMovie(Movie(id = 1, title = "El club", standardTitle = "el club"))
        }
        val screen = open(SearchContentActivity::class.java).get()
        until { screen.findViewById<RecyclerView>(R.id.rvRecommendeds)?.adapter?.itemCount == 1 }
        searchFor(screen, "club")
        until { screen.findViewById<RecyclerView>(R.id.rvMovies)?.adapter?.itemCount == 1 }
    }

    /** A query that matches nothing empties the sections and shows the text naming it. */
    @Test
    fun aQueryThatFindsNothingShowsTheEmptyText() {
        // Nothing is inserted in this test, so zzz is expected to match nothing.
        val screen = open(SearchContentActivity::class.java).get()
        searchFor(screen, "zzz")
        // isShown needs the view and its parents visible, and the text must contain the query.
        until { screen.findViewById<TextView>(R.id.tvEmpty)?.let { it.isShown && "zzz" in it.text } == true }
    }

    /** More than three movies found: the section shows three and its button opens the whole list. */
    @Test
    fun moreThanThreeMoviesOpenTheirFullList() {
        val movies = (1..4L).map { Movie(id = it, title = "Club $it", standardTitle = "club $it", typeContent = "peliculas") }
        runBlocking { AppData().db.movieDao.insertMovies(ArrayList(movies)) }
        val screen = open(SearchContentActivity::class.java).get()
        searchFor(screen, "club")
        // The section caps at three rows: 4 stored, 3 shown, and the more button visible.
        until {
            screen.findViewById<View>(R.id.btnMoreMovies)?.isShown == true &&
                screen.findViewById<RecyclerView>(R.id.rvMovies).adapter?.itemCount == 3
        }
        screen.findViewById<View>(R.id.btnMoreMovies).performClick()
        // rv_movies, a different id from rvMovies, is found in this same screen and lists all 4.
        until { screen.findViewById<RecyclerView>(R.id.rv_movies)?.adapter?.itemCount == 4 }
    }

    /** A saga found by the query is listed without the premiere label. */
    @Test
    fun aFoundSagaShowsNoPremiereLabel() {
        runBlocking { AppData().db.seasonDao.insertSaga(Saga(id = 7, title = "Estelar (Saga)", standardTitle = "estelar")) }
        val screen = open(SearchContentActivity::class.java).get()
        searchFor(screen, "estelar")
        val sagas = { screen.findViewById<RecyclerView>(R.id.rvSagas) }
        until { sagas()?.adapter?.itemCount == 1 }
        // layOut runs first because findViewHolderForAdapterPosition returns null for a row not
        // yet laid out.
        val row = layOut(sagas()).findViewHolderForAdapterPosition(0)!!.itemView
        // The stored title Estelar (Saga) is shown as Estelar.
        assertEquals("Estelar", row.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.lbEstreno).visibility)
    }
}
