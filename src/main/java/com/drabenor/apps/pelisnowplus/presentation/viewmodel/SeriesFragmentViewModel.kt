/*
 * Supplies the series screen with two kinds of data from SeriesRepository: a paged flow of all
 * series mapped to presentation objects, and three lists of new, popular and top series.
 * updateFilter either keeps forever-observers on the repository sources, tracked in observers, or
 * takes a single update from each. Values other than 31 and 32 do nothing. onCleared removes the
 * tracked observers.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import com.drabenor.apps.coreapps.repositories.mapAndPost
import com.drabenor.apps.coreapps.utils.ForeverObservers
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.observeForever
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.model.PresentationMapper
import app.model.SeriePresentation
import app.model2.Content
import app.model2.SerieUtility

@HiltViewModel
class SeriesFragmentViewModel @Inject constructor(
    val seriesRepository: SeriesRepository
) : ViewModel() {

    /**
     * New series are posted as raw Content, while popular and top are mapped to SeriePresentation
     * through mapAndPost.
     */
    val newSeriesLive = MutableLiveData<List<Content>>()
    val popularSeriesLive = MutableLiveData<List<SeriePresentation>>()
    val topSeriesLive = MutableLiveData<List<SeriePresentation>>()
    private val observers = ForeverObservers()

    /**
     * Each call builds a new flow with its own cache in viewModelScope, so collectors share paging
     * state only when they use the same returned flow.
     */
    fun getAllSeries(): Flow<PagingData<SeriePresentation>> {
        return seriesRepository.getSeriesPaging()
         .map { pagingData -> 
             pagingData.map { serie ->
                 PresentationMapper.mapDomainSerieToUi(serie)
             }
         }
         .cachedIn(viewModelScope)
    }
    
    fun updateFilter(value: Int) {
        // 31 keeps observing the repository, 32 takes a single update
        when (value) {
            31 -> {
                // Clearing first keeps repeated calls with 31 from stacking a second set of
                // observers on the same sources.
                observers.removeAll()
                seriesRepository.getNewSeries().observeForever(observers) { series -> newSeriesLive.value = series }
                seriesRepository.getPopularSeries().observeForever(observers) { mapAndPost(it, "it", PresentationMapper, it, popularSeriesLive) }
                seriesRepository.getTopSeries().observeForever(observers) { mapAndPost(it, "it", PresentationMapper, it, topSeriesLive) }
            }
            32 -> {
                // These one-shot observations are not added to observers, so onCleared does not
                // remove them.
                ViewUtils.observeOnce(seriesRepository.getNewSeries()) { newSeriesLive.value = it }
                ViewUtils.observeOnce(seriesRepository.getPopularSeries()) { mapAndPost(it, "it", PresentationMapper, it, popularSeriesLive) }
                ViewUtils.observeOnce(seriesRepository.getTopSeries()) { mapAndPost(it, "it", PresentationMapper, it, topSeriesLive) }
            }
        }
    }
    
    override fun onCleared() {
        observers.removeAll()
        super.onCleared()
    }

    fun deleteSerieUtility(serie: SerieUtility) {
        seriesRepository.deleteSerieUtility(serie)
    }
}
