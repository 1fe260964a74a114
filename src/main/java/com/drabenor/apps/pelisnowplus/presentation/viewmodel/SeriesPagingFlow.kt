/*
 * Exposes a domain series paging flow as a presentation-typed flow; collecting it collects
 * upstream through SeriesPagingCollector, which maps every item.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.paging.PagingData
import app.model.SeriePresentation
import app.model2.Serie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeriesPagingFlow(
    private val flow: Flow<PagingData<Serie>>
) : Flow<PagingData<SeriePresentation>> {
    override suspend fun collect(collector: FlowCollector<PagingData<SeriePresentation>>) {
        flow.collect(SeriesPagingCollector(collector))
    }
}
