/*
 * Serves paged movie and series search results to a fragment, each wrapping a repository search
 * flow in an adapter flow and caching it in viewModelScope.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.model.SeriePresentation
import app.model2.Movie
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class FilterProducersFragmentViewModel @Inject constructor(
    val moviesRepository: MoviesRepository,
    val seriesRepository: SeriesRepository
) : ViewModel() {

    /**
     * Every call builds and caches a new flow, so callers should hold on to the result instead of
     * calling again.
     */
    fun getMovies(query: String): Flow<PagingData<Movie>> {
        return MoviesPagingFlow(moviesRepository.searchMoviesPagingFlow(query)).cachedIn(viewModelScope)
    }

    fun getSeries(query: String): Flow<PagingData<SeriePresentation>> {
        return SeriesPagingFlow(seriesRepository.searchSeriesPagingFlow(query)).cachedIn(viewModelScope)
    }
}
