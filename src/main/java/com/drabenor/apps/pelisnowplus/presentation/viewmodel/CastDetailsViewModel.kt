/*
 * Backs a cast-member detail screen with three Result LiveData streams: person details loaded
 * through the cast repository, and movies and series found by searching the cast member's name.
 * Only loadPerson posts Loading first, while the two searches post Success with mapped
 * presentations or Idle when nothing matches.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Result
import com.drabenor.apps.coreapps.repositories.CastRepository
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import com.drabenor.apps.coreapps.utils.observeOnce
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CastDetailsViewModel @Inject constructor(
    private val tMDBRepository: CastRepository,
    private val moviesRepository: MoviesRepository,
    private val seriesRepository: SeriesRepository
) : ViewModel() {

    private val _personDetails = MutableLiveData<Result>()
    val personDetails: LiveData<Result> get() = _personDetails

    private val _castMovies = MutableLiveData<Result>()
    val castMovies: LiveData<Result> get() = _castMovies

    private val _castSeries = MutableLiveData<Result>()
    val castSeries: LiveData<Result> get() = _castSeries

    fun loadPerson(personId: Int) {
        // Loading is posted before the request, and the repository is handed the same
        // MutableLiveData for its outcome.
        _personDetails.postValue(Result.Loading)
        tMDBRepository.loadPersonDetails(personId, _personDetails)
    }

    fun loadCastMovies(castName: String) {
        // An empty match list becomes Idle rather than an empty Success, so observers can treat no
        // results like nothing loaded.
        moviesRepository.searchMoviesByCast(castName).observeOnce { movies ->
            _castMovies.postValue(if (movies.isNotEmpty()) Result.Success(app.model.MovieMapper.fromDbToPresentation(movies)) else Result.Idle)
        }
    }

    fun loadCastSeries(castName: String) {
        seriesRepository.searchSeriesByCast(castName).observeOnce { series ->
            _castSeries.postValue(if (series.isNotEmpty()) Result.Success(app.model.PresentationMapper.fromDbToPresentation(series)) else Result.Idle)
        }
    }
}
