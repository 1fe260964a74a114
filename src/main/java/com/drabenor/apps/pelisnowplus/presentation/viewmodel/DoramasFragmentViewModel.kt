/*
 * Feeds the doramas screen with three lists from SeriesRepository, all for the "doramas" type: raw
 * tiles, mapped series and featured series. loadDoramas picks how the repository sources are
 * observed, and each callback writes its result into one of the public MutableLiveData fields.
 * Series lists go through PresentationMapper::mapDomainSerieToUi first. getAllDoramas offers a
 * separate paged stream of the same type.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.model.PresentationMapper
import app.model.SeriePresentation
import app.model2.Content
import app.model2.Serie
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import com.drabenor.apps.coreapps.repositories.mapAndPost
import com.drabenor.apps.coreapps.utils.ForeverObservers
import com.drabenor.apps.coreapps.utils.observeForever
import com.drabenor.apps.coreapps.utils.observeWith
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class DoramasFragmentViewModel @Inject constructor(
    val repository: SeriesRepository
) : ViewModel() {

    val doramas = MutableLiveData<List<SeriePresentation>>()
    val rawDoramas = MutableLiveData<List<Content>>()
    val featuredDoramas = MutableLiveData<List<SeriePresentation>>()
    /**
     * Tracks the forever observers added in branch 31, so that a later call and onCleared can
     * detach them together.
     */
    private val observers = ForeverObservers()

    fun loadDoramas(initResource: Int) {
        // Only 31 and 32 are handled, and any other value does nothing. Branch 32 neither clears
        // nor registers with observers, so its subscriptions are not part of what onCleared
        // removes here.
        when (initResource) {

            31 -> {
                // observeForever is not tied to a lifecycle, so these observers stay attached
                // after this call returns, until the next call or onCleared removes them.
                observers.removeAll()
                repository.fetchSeriesTilesByType("doramas").observeForever(observers, ::emitRawLive)
                repository.getSeriesListLive("doramas").observeForever(observers, ::emitDoramasLive)
                repository.getSeriesByType("doramas").observeForever(observers, ::emitFeaturedLive)
            }

            32 -> {
                repository.fetchSeriesTilesByType("doramas").observeWith(::emitRaw)
                repository.getSeriesListLive("doramas").observeWith(::emitDoramas)
                repository.getSeriesByType("doramas").observeWith(::emitFeatured)
            }
        }
    }

    private fun emitRaw(list: List<Content>) {
        // Setting value is LiveData's main-thread setter, so this callback must arrive on the main
        // thread.
        rawDoramas.value = list
    }

    private fun emitDoramas(list: List<Serie>) {
        // Converts each Serie to a SeriePresentation with mapDomainSerieToUi and hands the result
        // to mapAndPost for doramas.
        doramas.mapAndPost(list, PresentationMapper::mapDomainSerieToUi)
    }

    private fun emitFeatured(list: List<Serie>) {
        featuredDoramas.mapAndPost(list, PresentationMapper::mapDomainSerieToUi)
    }

    private fun emitRawLive(list: List<Content>) {
        rawDoramas.value = list
    }

    private fun emitDoramasLive(list: List<Serie>) {
        doramas.mapAndPost(list, PresentationMapper::mapDomainSerieToUi)
    }

    private fun emitFeaturedLive(list: List<Serie>) {
        featuredDoramas.mapAndPost(list, PresentationMapper::mapDomainSerieToUi)
    }

    /**
     * Detaches the branch-31 observers before the ViewModel goes away. Otherwise they would stay
     * attached to the repository sources.
     */
    override fun onCleared() {
        observers.removeAll()
        super.onCleared()
    }

    fun toggleFavorite(serie: SerieUtility) {
        repository.deleteSerieUtility(serie)
    }

    /**
     * Every call builds a new flow with its own cachedIn cache in viewModelScope, so callers
     * should collect one returned instance rather than calling again.
     */
    fun getAllDoramas(): Flow<PagingData<SeriePresentation>> =
        repository.getSeriesPagingFlow("doramas")
            .map { pagingData ->
                pagingData.map(PresentationMapper::mapDomainSerieToUi)
            }.cachedIn(viewModelScope)
}
