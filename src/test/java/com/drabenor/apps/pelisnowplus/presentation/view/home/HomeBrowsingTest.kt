/*
 * Opens HomeActivity in Robolectric against the catalogue LocalHosts serves and a Firebase
 * Realtime Database. openHome fills two Firebase nodes, signs in, marks the legal warning done,
 * and waits for the fetchFullContentJson preference to read 0 before any list is examined. Most
 * tests then click a control and poll with runUntil or awaitStart for a list count, a shown
 * fragment or a started activity. clear removes both nodes and destroys every opened screen after
 * each test. Static holders of the lifecycle factory and SharedViewModel are reset by reflection
 * where a test needs a fresh one.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.model2.AppPreferences
import app.model2.Movie
import app.model2.Movie2
import app.model2.Serie
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.coreapps.repositories.await
import com.drabenor.apps.coreapps.repositories.awaitMain
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.putLongPref
import com.drabenor.apps.coreapps.utils.putObject
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.appDatabase
import com.drabenor.apps.pelisnowplus.awaitStart
import com.drabenor.apps.pelisnowplus.closeScreens
import com.drabenor.apps.pelisnowplus.open
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllMoviesFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSagasFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSeriesFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.FavoritesContentActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MoreOptionsActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingUpAppActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerNovDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.layOut
import com.drabenor.apps.pelisnowplus.presentation.view.ui.tapRow
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.MoviesFragmentViewModel
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SeriesFragmentViewModel
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SharedViewModel
import com.drabenor.apps.pelisnowplus.runUntil
import com.drabenor.apps.pelisnowplus.runFor
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import server.LocalHosts

/** Browsing home on the catalogue the local blog serves (stubs/server/data/blogs/catalogue-blog.json). */
@RunWith(RobolectricTestRunner::class)
class HomeBrowsingTest {

    /**
     * Both nodes are written in openHome and removed in clear, so no test sees another's values.
     */
    private val status = FirebaseDatabase.getInstance().reference.child("app-preferences-data")
    private val server = FirebaseDatabase.getInstance().reference.child("preferences-server")

    /** Lifecycle keeps its first AndroidViewModelFactory, with the first test's Application, in a static. */
    @Before
    fun freshViewModelFactory() {
        // Setting the static to null makes the next ViewModelProvider build a factory for the
        // current test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun clear() {
        status.removeValue()
        server.removeValue()
        // Screens are destroyed after the nodes are removed, so no open list keeps binding rows
        // into the next test.
        closeScreens()
    }

    private fun openHome(intent: Intent = Intent(app, HomeActivity::class.java)): HomeActivity {
        LocalHosts.start()
        // Sign-in is started without awaiting its task.
        Firebase.auth.signInWithEmailAndPassword("user", "pass")
        app.putBooleanPref("legalWarningIsDone", true)
        // The server node names catalogue-blog with its key; the status node takes appVersionName
        // from the app's own R.string.veapna rather than a literal.
        server.setValue(mapOf("id" to "catalogue-blog", "key" to "local-key", "dataST" to 1))
        status.setValue(mapOf("appVersionName" to app.getString(R.string.veapna)))
        val home = open(HomeActivity::class.java, intent)
        // The preference is read with default 1111, so the wait only ends once it has actually
        // been written as 0.
        awaitMain { app.getIntPref("fetchFullContentJson", 1111) == 0 }
        return home
    }

    /**
     * Zero when the list is absent or has no adapter yet, so a wait on a count can start before
     * the view exists.
     */
    private fun FragmentActivity.count(listId: Int): Int = findViewById<RecyclerView>(listId)?.adapter?.itemCount ?: 0

    /**
     * The fragment in home's container_fragment; child() goes one level further into its
     * containerChildFragment.
     */
    private fun FragmentActivity.shown() = supportFragmentManager.findFragmentById(R.id.container_fragment)

    /** Home fetches the blog's catalogue into Room and lists it by genre. */
    @Test
    fun homeFetchesTheCatalogueAndListsItFromRoom() {
        val home = openHome()
        // The test passes once the drama row has any item from what the fetch stored.
        awaitMain { home.count(R.id.rv_drama) > 0 }
    }

    @Test
    fun switchingToSeriesShowsTheStoredSeriesTheirBannerAndAllOfThem() {
        val home = openHome()
        home.findViewById<View>(R.id.btnShowSeries).performClick()
        // The series list must settle at exactly one stored series before the banners are used.
        runUntil { home.count(R.id.rv_series) == 1 }
        // ViewPager2's first child is its internal RecyclerView, where banner holders are looked
        // up by position.
        val banners = home.findViewById<ViewPager2>(R.id.containerBanner).getChildAt(0) as RecyclerView
        runUntil { banners.findViewHolderForAdapterPosition(0) != null }
        banners.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first series banner must start the trailer detail with contentId 2001; 0 is only the
        // fallback when the extra is absent.
        assertEquals(2001L, awaitStart(TrailerSeDetailActivity::class.java).getLongExtra("contentId", 0))
        home.findViewById<View>(R.id.btnMoreSeries).performClick()
        // More series swaps the container to AllSeriesFragment, listing the same single series.
        runUntil { home.shown() is AllSeriesFragment && home.count(R.id.rvDatas) == 1 }
    }

    /** The novelas button swaps the banner for the stored novelas' (2004), which opens the novela detail. */
    @Test
    fun switchingToNovelasShowsTheNovelasBanner() {
        // Home's SharedViewModel is one per process: a fresh one, as at app start, not an earlier test's (novelas chosen).
        SharedViewModel::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val home = openHome()
        val pager = home.findViewById<ViewPager2>(R.id.containerBanner)
        runUntil { pager.adapter != null }
        // The movie banners' adapter is kept so that the wait below ends only after the novelas
        // click has installed a different one and bound its first page.
        val movieBanners = pager.adapter
        home.findViewById<View>(R.id.btnShowNovelas).performClick()
        val banners = pager.getChildAt(0) as RecyclerView
        runUntil { pager.adapter !== movieBanners && banners.findViewHolderForAdapterPosition(0) != null }
        banners.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first novelas banner must start the novela detail with contentId 2004.
        assertEquals(2004L, awaitStart(TrailerNovDetailActivity::class.java).getLongExtra("contentId", 0))
    }

    /** A movie deleted from Room leaves its genre row on home. */
    @Test
    fun aDeletedMovieLeavesItsGenreRow() {
        val home = openHome()
        runUntil { home.count(R.id.rv_drama) > 0 }
        // The count before the insert is the baseline: the row must grow by one after the insert
        // and return to it after the delete.
        val shown = home.count(R.id.rv_drama)
        val movie = Movie(id = 5100, title = "Drama nuevo", genres = "Drama", typeContent = "peliculas")
        // appDatabase is the instance home's screens were built with, the one whose changes the
        // row is expected to follow.
        val movieDao = appDatabase().movieDao
        runBlocking { movieDao.insertMovie(movie) }
        runUntil { home.count(R.id.rv_drama) == shown + 1 }
        runBlocking { movieDao.deleteMovies(arrayOf(movie)) }
        runUntil { home.count(R.id.rv_drama) == shown }
    }

    @Test
    fun animesDoramasAndNovelasOpenFromTheirButtons() {
        val home = openHome()
        listOf(
            R.id.btnShowAnimes to AnimesFragment::class.java,
            R.id.btnShowDoramas to DoramasFragment::class.java,
            R.id.btnShowNovelas to NovelasFragment::class.java,
        ).forEach { (button, type) ->
            home.findViewById<View>(button).performClick()
            // Novelas fill rv_novelas, while animes and doramas both fill rv_series.
            val grid = if (type == NovelasFragment::class.java) R.id.rv_novelas else R.id.rv_series
            runUntil {
                val child = home.shown()!!.childFragmentManager.findFragmentById(R.id.containerChildFragment)
                // Each button must place its own fragment type in the child container and show
                // exactly one entry.
                type.isInstance(child) && home.count(grid) == 1
            }
        }
    }

    /** The genre label opens the category; 95 dramas are more than the first load of 90, so the rest comes as the list scrolls. */
    @Test
    fun aGenreOpensItsCategoryListWhichPages() {
        val home = openHome()
        // These 94 dramas plus the catalogue's own make the 95 the category is expected to hold.
        val more = (1..94L).map { Movie(id = 5000 + it, title = "Drama $it", genres = "Drama", typeContent = "peliculas") }
        runBlocking { AppData().db.movieDao.insertMovies(ArrayList(more)) }
        runUntil { home.findViewById<View>(R.id.lb_drama).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.lb_drama).performClick()
        // The paging adapter's itemCount includes placeholders, so 95 can show before every item
        // is loaded.
        runUntil { home.shown() is AllMoviesFragment && home.count(R.id.rv_movies) == 95 }
        val list = home.findViewById<RecyclerView>(R.id.rv_movies)
        val adapter = list.adapter as PagingDataAdapter<*, *>
        // snapshot().items holds only loaded items, so fewer than 95 shows the first load stopped
        // short of the end.
        assertTrue(adapter.snapshot().items.size < 95)
        // Scrolling to the last position makes the pager load the rest, until all 95 are loaded.
        list.scrollToPosition(94)
        runUntil { adapter.snapshot().items.size == 95 }
    }

    @Test
    fun theHeaderOpensFavouritesAndMoreOptions() {
        val home = openHome()
        home.findViewById<View>(R.id.btnFavorites).performClick()
        awaitStart(FavoritesContentActivity::class.java)
        home.findViewById<View>(R.id.btnMoreOptions).performClick()
        awaitStart(MoreOptionsActivity::class.java)
    }

    @Test
    fun theSagasLabelListsTheStoredSagas() {
        val home = openHome()
        runUntil { home.findViewById<View>(R.id.lb_sagas).visibility == View.VISIBLE }
        // The label is clicked only after it is visible, and the list must then show the single
        // stored saga.
        home.findViewById<View>(R.id.lb_sagas).performClick()
        runUntil { home.shown() is AllSagasFragment && home.count(R.id.rvDatas) == 1 }
    }

    /** An update's setup repairs and reads the new-content feeds; home then shows what's new in its sheet. */
    @Test
    fun whatsNewListsTheContentAnUpdateBrought() {
        LocalHosts.start()
        // With agregarTodaData off, the setup screen is started the way the app starts it and then
        // opened from the intent it produced.
        app.putBooleanPref("agregarTodaData", false)
        SettingUpAppActivity.start(app, AppPreferences())
        open(awaitStart(SettingUpAppActivity::class.java))
        // Setup is given up to 120 seconds to start home; that intent goes through openHome, so
        // the usual Firebase setup and fetch wait apply.
        val home = openHome(awaitStart(HomeActivity::class.java, 120))
        val button = home.findViewById<View>(R.id.btn_what_new)
        // The what's-new button must be shown before it is clicked.
        assertTrue(button.isShown)
        button.performClick()
        runUntil {
            val sheet = home.supportFragmentManager.findFragmentByTag("WhatsNewContentFragment")?.view
            // The sheet passes once either of its lists, rvContents or rvNewChapters, holds any
            // item.
            sheet != null && listOf(R.id.rvContents, R.id.rvNewChapters).sumOf {
                sheet.findViewById<RecyclerView>(it).adapter?.itemCount ?: 0
            } > 0
        }
    }

    /** The rate prompt comes on every fourth start after the catalogue is in; rating stops it for good. */
    @Test
    fun theFourthStartAsksForARatingUntilRated() {
        // With the counter preset to 3, the prompt is awaited on the second home, opened after the
        // first has finished the catalogue fetch.
        app.putIntPref("counterShowRateApp", 3)
        openHome()
        val home = open(HomeActivity::class.java)
        runUntil { home.supportFragmentManager.findFragmentByTag("ShowRateAppFragment")?.view != null }
        home.supportFragmentManager.findFragmentByTag("ShowRateAppFragment")!!.requireView()
            .findViewById<View>(R.id.btnNext).performClick()
        // Tapping btnNext must set the counter to 9999.
        assertEquals(9999, app.getIntPref("counterShowRateApp", 0))
    }

    /** A long press on a movie being watched asks, then takes it off the continue-watching row. */
    @Test
    fun aWatchedMovieIsRemovedFromTheContinueRow() {
        // A movie with 40 of its 100 watched seeds the continue-watching row.
        AppData().movies.insertMovie(Movie2(movieId = 1001, title = "El viaje", runningTime = 100, timeDisplayed = 40))
        val home = openHome()
        val row = home.findViewById<RecyclerView>(R.id.rv_continua)
        runUntil { row.findViewHolderForAdapterPosition(0) != null }
        row.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // The remove dialog is looked up in the movies child fragment's manager, not the
        // activity's.
        val movies = home.shown()!!.childFragmentManager.findFragmentById(R.id.containerChildFragment)!!
        runUntil { movies.childFragmentManager.findFragmentByTag("RemoveContentFragment")?.view != null }
        movies.childFragmentManager.findFragmentByTag("RemoveContentFragment")!!.requireView()
            .findViewById<View>(R.id.btnRemove).performClick()
        // The row must end with no items after the remove is confirmed.
        runUntil { row.adapter!!.itemCount == 0 }
    }

    /** The same for the last series being watched: the row empties and its label goes. */
    @Test
    fun theLastWatchedSerieIsRemovedFromTheContinueRow() {
        // A serie utility row with 60_000 watched seeds the series continue row.
        runBlocking { AppData().db.utilityDao.insertSerieUtility(SerieUtility(serieId = 2001, title = "Reinos", timeDisplayed = 60_000)) }
        val home = openHome()
        home.findViewById<View>(R.id.btnShowSeries).performClick()
        // The series fragment must be in the child container before its own view is searched for
        // the row.
        runUntil { home.child() is SeriesFragment }
        val row = home.child().requireView().findViewById<RecyclerView>(R.id.rv_continua)
        runUntil { row.findViewHolderForAdapterPosition(0) != null }
        row.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        runUntil { home.child().childFragmentManager.findFragmentByTag("RemoveContentFragment")?.view != null }
        home.child().childFragmentManager.findFragmentByTag("RemoveContentFragment")!!.requireView()
            .findViewById<View>(R.id.btnRemove).performClick()
        runUntil { row.adapter!!.itemCount == 0 }
        // With the row empty, the continue-watching label must be GONE.
        assertEquals(View.GONE, home.child().requireView().findViewById<View>(R.id.lb_continua_viendo).visibility)
    }

    /** Search opens from home; a producer of its grid lists that producer's movies. */
    @Test
    fun aProducerFromSearchListsItsMovies() {
        // timeEnableProducerMenus is set to 1 before home opens, and a movie with a producer is
        // stored, so search has a producer to list.
        app.putLongPref("timeEnableProducerMenus", 1)
        runBlocking { AppData().db.movieDao.insertMovie(Movie(id = 7001, title = "Serie N", producer = "Netflix", typeContent = "peliculas")) }
        val home = openHome()
        home.findViewById<View>(R.id.fab).performClick()
        val search = open(awaitStart(SearchContentActivity::class.java))
        val producers = search.findViewById<RecyclerView>(R.id.rvContents)
        runUntil { (producers.adapter?.itemCount ?: 0) > 0 }
        tapRow(producers, 0)
        runUntil { search.findViewById<RecyclerView>(R.id.rvMovies)?.adapter?.itemCount == 1 }
        // The filtered grid must list one movie with a holder bound for position 0 after layout.
        assertNotNull(layOut(search.findViewById(R.id.rvMovies)).findViewHolderForAdapterPosition(0))
    }

    /** Back from all the movies of a genre brings home's filter bar back. */
    @Test
    fun backFromAGenreShowsTheFiltersAgain() {
        val home = openHome()
        runUntil { home.findViewById<View>(R.id.lb_drama).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.lb_drama).performClick()
        runUntil { home.shown() is AllMoviesFragment }
        // The filter bar must be hidden while AllMoviesFragment shows and visible again right
        // after onBackPressed, with no wait in between.
        assertEquals(View.GONE, home.findViewById<View>(R.id.containerHomeFilters).visibility)
        home.onBackPressed()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.containerHomeFilters).visibility)
    }

    /**
     * Throws if either container is empty, and a runUntil that calls it does not retry on that
     * throw.
     */
    private fun FragmentActivity.child() = shown()!!.childFragmentManager.findFragmentById(R.id.containerChildFragment)!!

    /** A reload of the movies keeps one observer per row; once the lists' view models are cleared, Room's changes reach them no more. */
    @Test
    fun listViewModelsFollowRoomOnceAndNotAfterClearing() {
        val home = openHome()
        runUntil { home.count(R.id.rv_drama) > 0 }
        // The view model comes from the child fragment's own store, the one that fragment uses.
        val movies = ViewModelProvider(home.child())[MoviesFragmentViewModel::class.java]
        // loadMovies is called again so the test can check that it does not leave a second
        // observer per row; one insert must then give exactly one new value.
        movies.loadMovies(31)
        runFor(1)
        var sets = 0
        movies.getDramaMovies().observeForever { sets++ }
        // The value delivered on subscribe is not counted; only later changes are.
        sets = 0
        val db = appDatabase()
        val dramas = movies.getDramaMovies().value!!.size
        runBlocking { db.movieDao.insertMovie(Movie(id = 5100, title = "Drama nuevo", genres = "Drama", typeContent = "peliculas")) }
        runUntil { movies.getDramaMovies().value!!.size == dramas + 1 }
        runFor(1)
        assertEquals(1, sets)
        // Clearing the child's store clears its view models, after which the held drama list must
        // stay at dramas + 1.
        home.child().viewModelStore.clear()
        runBlocking { db.movieDao.insertMovie(Movie(id = 5101, title = "Otro drama", genres = "Drama", typeContent = "peliculas")) }
        // The DAO confirms the second row is stored, so an unchanged LiveData shows no observer,
        // not a slow one.
        db.movieDao.getMoviesByTypeAndGenreLimited("peliculas", "%Drama%", 20).await { it.size == dramas + 2 }
        runFor(1)
        assertEquals(dramas + 1, movies.getDramaMovies().value!!.size)

        home.findViewById<View>(R.id.btnShowSeries).performClick()
        runUntil { home.child() is SeriesFragment && home.count(R.id.rv_series) == 1 }
        val series = ViewModelProvider(home.child())[SeriesFragmentViewModel::class.java]
        // The top series list is awaited so its size can serve as the baseline.
        runUntil { series.topSeriesLive.value != null }
        val top = series.topSeriesLive.value!!.size
        home.child().viewModelStore.clear()
        runBlocking { db.cacheDao.insert(Serie(id = 5200, title = "Serie nueva", typeContent = "series")) }
        db.cacheDao.getAllSeries("series", 20).await { it.size == top + 1 }
        runFor(1)
        // After the series child's store is cleared, a stored series must not reach topSeriesLive.
        assertEquals(top, series.topSeriesLive.value!!.size)
    }

    /** Back from a genre twice, home's scroll still logs one direction event per step (a device dispatches each frame's scroll to the window's listeners). */
    @Test
    fun homeLogsOneScrollEventPerStepAfterComingBack() {
        // SharedViewModel is reset as in the novelas test, so stateContent starts from a fresh
        // instance.
        SharedViewModel::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val home = openHome()
        // Each round trip to the genre list could register home's scroll handling again; two trips
        // are made before measuring.
        repeat(2) {
            runUntil { home.findViewById<View>(R.id.lb_drama)?.visibility == View.VISIBLE }
            home.findViewById<View>(R.id.lb_drama).performClick()
            runUntil { home.shown() is AllMoviesFragment }
            home.onBackPressed()
        }
        runUntil { home.findViewById<View>(R.id.lb_drama)?.visibility == View.VISIBLE }
        runFor(1)
        val events = mutableListOf<Int>()
        ViewModelProvider(home)[SharedViewModel::class.java].stateContent.observeForever { events += it }
        // Drops the value replayed on subscribe, so only the scroll steps below are counted.
        events.clear()
        val scroll = home.findViewById<View>(R.id.scrollView)
        listOf(300, 100).forEach { y ->
            scroll.scrollTo(0, y)
            // Each scrollTo is followed by a reflective dispatchOnScrollChanged, so the tree
            // observer's listeners run once per step.
            ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged")
        }
        // Moving down to 300 then back up to 100 must log exactly 11 then 10; a listener
        // registered twice would repeat a value.
        assertEquals(listOf(11, 10), events)
    }
}
