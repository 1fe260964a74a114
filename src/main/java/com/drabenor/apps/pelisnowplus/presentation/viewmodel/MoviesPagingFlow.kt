/*
 * Adapts a movie paging flow: collecting it collects the upstream flow through a
 * MoviesPagingCollector, so nothing runs until collected.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.paging.PagingData
import app.model2.Movie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoviesPagingFlow(
    private val flow: Flow<PagingData<Movie>>
) : Flow<PagingData<Movie>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Movie>>) {
        flow.collect(
            MoviesPagingCollector(collector)
        )
    }
}
