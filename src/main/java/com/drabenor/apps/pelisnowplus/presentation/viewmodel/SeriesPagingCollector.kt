/*
 * Turns each upstream snapshot of domain Serie items into SeriePresentation items, then hands it
 * to the downstream collector.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import app.model.PresentationMapper
import app.model.SeriePresentation
import app.model2.Serie
import kotlinx.coroutines.flow.FlowCollector

class SeriesPagingCollector(
    private val collector: FlowCollector<PagingData<SeriePresentation>>
) : FlowCollector<PagingData<Serie>> {
    override suspend fun emit(value: PagingData<Serie>) {
        // The mapping runs per item as pages load, not eagerly.
        val scMap = value.map { PresentationMapper.mapDomainSerieToUi(it) }
        collector.emit(scMap)
    }
}
