/*
 * Robolectric tests for CastRepository against the local hosts. The repository posts a Result into
 * the MutableLiveData it is given, or returns a LiveData for similar movies, and each test blocks
 * on await until a value arrives. Construction starts the local hosts and then announces the
 * network so the repository starts out online. The last test withdraws the network to check that
 * only cached answers remain.
 */
package com.drabenor.apps.coreapps.repositories

import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import app.model.CastDetailsTMDBModel
import app.model.CastTMDBModel
import app.model.Result
import app.model.SimilarMovieTMDBResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalHosts

/** Cast, person and similar movies from TMDB, through ApiClient (OkHttp/Retrofit) and the local server. */
@RunWith(RobolectricTestRunner::class)
class CastRepositoryTest {

    /**
     * The network callbacks are told the device is online before any load runs.
     */
    private val repository = CastRepository(RuntimeEnvironment.getApplication()).also { LocalHosts.start(); announceNetwork() }

    @Test
    fun movieCastKeepsActorsWithPictureLeastPopularFirst() {
        val result = MutableLiveData<Result>()
        repository.loadActingCast(550, result)
        // Success carries an untyped list, so each entry is cast to CastTMDBModel to read its
        // name.
        val cast = (result.await() as Result.Success).data as List<*>
        assertEquals(listOf("Luis Gil", "Ana Torres"), cast.map { (it as CastTMDBModel).name })
    }

    @Test
    fun personDetailsAndSimilarMovies() {
        val person = MutableLiveData<Result>()
        repository.loadPersonDetails(1, person)
        assertEquals("Madrid", ((person.await() as Result.Success).data as CastDetailsTMDBModel).placeOfBirth)
        val similar = (repository.getMovies(550).await() as Result.Success).data as List<*>
        // The similar list for movie 550 holds exactly one entry, id 551.
        assertEquals(listOf(551L), similar.map { (it as SimilarMovieTMDBResponse.Movie).id })
    }

    /** A 404 (unknown person) and an empty similar list are both told as Idle. */
    @Test
    fun unknownPersonAndNoSimilarMoviesGiveIdle() {
        val person = MutableLiveData<Result>()
        repository.loadPersonDetails(99, person)
        assertEquals(Result.Idle, person.await())
        assertEquals(Result.Idle, repository.getMovies(552).await())
    }

    /** Offline, TMDB is asked of the cache alone: a cast fetched online still shows, an unfetched person does not. */
    @Test
    fun offlineAnswersFromTheCacheOnly() {
        val online = MutableLiveData<Result>()
        repository.loadActingCast(550, online)
        // This online load fills the cache that the offline load later relies on.
        online.await()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Calling onLost on each registered callback simulates losing the network.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        val cached = MutableLiveData<Result>()
        repository.loadActingCast(550, cached)
        // The offline answer holds two cast members, the same count the online load returned.
        assertEquals(2, ((cached.await() as Result.Success).data as List<*>).size)
        val person = MutableLiveData<Result>()
        repository.loadPersonDetails(1, person)
        // Person 1 was never fetched in this test, so the cache has nothing and Idle is reported.
        assertEquals(Result.Idle, person.await())
    }
}
