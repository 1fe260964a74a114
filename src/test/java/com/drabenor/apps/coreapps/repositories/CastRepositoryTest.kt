package com.drabenor.apps.coreapps.repositories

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
import server.LocalHosts

/** Cast, person and similar movies from TMDB, through ApiClient (OkHttp/Retrofit) and the local server. */
@RunWith(RobolectricTestRunner::class)
class CastRepositoryTest {

    private val repository = CastRepository(RuntimeEnvironment.getApplication()).also { LocalHosts.start() }

    @Test
    fun movieCastKeepsActorsWithPictureLeastPopularFirst() {
        val result = MutableLiveData<Result>()
        repository.loadActingCast(550, result)
        val cast = (result.await() as Result.Success).data as List<*>
        assertEquals(listOf("Luis Gil", "Ana Torres"), cast.map { (it as CastTMDBModel).name })
    }

    @Test
    fun personDetailsAndSimilarMovies() {
        val person = MutableLiveData<Result>()
        repository.loadPersonDetails(1, person)
        assertEquals("Madrid", ((person.await() as Result.Success).data as CastDetailsTMDBModel).placeOfBirth)
        val similar = (repository.getMovies(550).await() as Result.Success).data as List<*>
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
}
