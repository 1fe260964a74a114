/*
 * Forwards each page-data snapshot from upstream to the wrapped downstream collector, with movie
 * items left as they are; MoviesPagingFlow installs it.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import app.model2.Movie
import kotlinx.coroutines.flow.FlowCollector

class MoviesPagingCollector(
    private val collector: FlowCollector<PagingData<Movie>>
) : FlowCollector<PagingData<Movie>> {
    override suspend fun emit(value: PagingData<Movie>) {
        // Items are passed through unchanged
        val scMap = value.map { it }
        collector.emit(scMap)
    }
}
