/*
 * Loads a movie, its favorite status, its similar movies and its acting cast, and writes each
 * outcome as a Result into its own MutableLiveData. Favorite checks and similar-movie lookups run
 * on Dispatchers.IO and publish with postValue, while Loading states are set at once with value.
 * favoriteState is exposed directly; the other three streams are read through the getters at the
 * end. One observer holder is shared by loadMovie and onCleared, and removeAll is called on it
 * before each new registration.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.FailModel
import app.model.Result
import app.model.SimilarMovieTMDBResponse
import app.model2.Favorite
import app.model2.Movie
import app.model3.SimilarMovie
import com.drabenor.apps.coreapps.repositories.CastRepository
import com.drabenor.apps.coreapps.repositories.FavoritesRepository
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.utils.ForeverObservers
import com.drabenor.apps.coreapps.utils.observe
import com.drabenor.apps.coreapps.utils.observeForever
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds four Result streams, each exposed to observers as read-only LiveData through the properties
 * below.
 */
@HiltViewModel
class MovieDetailActivityViewModel @Inject constructor(
    private val moviesRepository: MoviesRepository,
    private val favoritesRepository: FavoritesRepository,
    private val tmdBRepository: CastRepository
) : ViewModel() {
    /**
     * Carries codes 1 and 2 from checkFavorite and codes 3 and 4 from addFavorite.
     */
    val favoriteState = MutableLiveData<Result>()
    private val similarMoviesState = MutableLiveData<Result>()
    private val movieState = MutableLiveData<Result>()
    private val actingCastState = MutableLiveData<Result>()

    /**
     * Counts empty movie emissions in a row and is reset to 0 by any non-null movie.
     */
    private var movieRetryCount = 0
    /**
     * Lets checkFavorite query storage only once per ViewModel; later calls do nothing, even with
     * another id.
     */
    private var shouldValidateFavorite = true
    private val movieObservers = ForeverObservers()

    fun loadMovie(id: Long) {
        movieObservers.removeAll()
        // Example: three null emissions in a row give codes 0, 0, then 41, because the count
        // reaches 1, 2 and 3 and only 3 is above 2.
        moviesRepository.getMovieLiveData(id).observeForever(movieObservers) { movie ->
            if (movie != null) {
                movieRetryCount = 0
                movieState.value = Result.Success(movie)
            } else {
                // error code 41 once more than two loads in a row came back empty
                movieState.value = Result.Failed(
                    FailModel(
                        if (++movieRetryCount > 2) 41 else 0
                    )
                )
            }
        }
    }

    override fun onCleared() {
        movieObservers.removeAll()
        super.onCleared()
    }

    fun checkFavorite(id: Long) {
        if (shouldValidateFavorite) {
            // Cleared before the launch, so a second call made while the query is still running is
            // ignored as well.
            shouldValidateFavorite = false
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val isFavorite = favoritesRepository.getFavoriteById(id)
                    // 1: stored as favorite, 2: not stored
                    favoriteState.postValue(
                        if (isFavorite != null) {
                            Result.Success(1)
                        } else {
                            Result.Success(2)
                        }
                    )
                }
            }
        }
    }

    fun addFavorite(content: Movie) {
        // Set with value because this runs on the caller's thread, whereas the results below are
        // posted from the IO context.
        favoriteState.value = Result.Loading
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Acts as a toggle: an existing row is deleted and reported as 4, otherwise a new
                // row is inserted and reported as 3.
                val dbFavorite = favoritesRepository.getFavoriteById(content.id)
                if (dbFavorite != null) {
                    favoritesRepository.deleteFavorite(dbFavorite)
                    // 4: favorite removed
                    favoriteState.postValue(
                        Result.Success(
                            4
                        )
                    )
                } else {
                    // The current wall-clock time in milliseconds is stored as the last Favorite
                    // argument.
                    favoritesRepository.insertFavorite(
                        Favorite(
                            content.id,
                            content.title,
                            content.synopsis,
                            content.typeContent,
                            content.cover,
                            System.currentTimeMillis()
                        )
                    )
                    // 3: favorite added
                    favoriteState.postValue(
                        Result.Success(
                            3
                        )
                    )
                }
            }
        }
    }

    fun loadMovieTmdb(id: Int) {
        // Each emission from getMovies launches its own coroutine, so each emission triggers a
        // fresh set of detail lookups.
        tmdBRepository.getMovies(id).observe { result ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    if (result != null && result is Result.Success) {
                        val responseList =
                            ArrayList<SimilarMovie>()
                        (result.data as List<SimilarMovieTMDBResponse.Movie>).forEach { movie ->
                            moviesRepository.getMovieDetails(
                                movie.id.toString(),
                                movie.originalTitle
                            )?.let {
                                responseList.add(
                                    SimilarMovie(
                                        it.id,
                                        it.title,
                                        it.cover
                                    )
                                )
                            }
                        }
                        // Idle is posted both when the TMDB call did not succeed and when no
                        // result could be matched, so observers cannot tell these two cases apart.
                        if (responseList.isNotEmpty()) {
                            similarMoviesState.postValue(Result.Success(responseList))
                        } else {
                            similarMoviesState.postValue(Result.Idle)
                        }
                    } else similarMoviesState.postValue(Result.Idle)
                }
            }
        }
    }

    fun loadCastsTmdb(id: Int) {
        // Loading is published before the repository call, because the repository is handed
        // actingCastState and writes the outcome into it directly.
        actingCastState.value = Result.Loading
        tmdBRepository.loadActingCast(id, actingCastState)
    }

    val casts: LiveData<Result> get() = actingCastState

    val movieDetail: LiveData<Result> get() = movieState

    val similarMovies: LiveData<Result> get() = similarMoviesState
}
