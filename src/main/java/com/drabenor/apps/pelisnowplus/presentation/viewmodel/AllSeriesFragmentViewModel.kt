/*
 * Exposes the repository's paged series for one content type as presentation items, mapping every
 * item of every page through PresentationMapper.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.model.PresentationMapper
import app.model.SeriePresentation
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class AllSeriesFragmentViewModel @Inject constructor(
    private val seriesRepository: SeriesRepository
) : ViewModel() {

    fun getAllSeries(typeContent: String): Flow<PagingData<SeriePresentation>> {
        // Because cachedIn comes after map, the mapped pages are cached for viewModelScope, but
        // each call builds a separate cached stream, so keep the returned flow rather than calling
        // again per collection.
        return seriesRepository.getSeriesPagingFlow(typeContent)
            .map { pagingData -> pagingData.map { PresentationMapper.mapDomainSerieToUi(it) } }
            .cachedIn(viewModelScope)
    }
}
