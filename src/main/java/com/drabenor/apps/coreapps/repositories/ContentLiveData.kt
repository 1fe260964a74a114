package com.drabenor.apps.coreapps.repositories

import androidx.lifecycle.MutableLiveData
import app.model.MovieMapper
import app.model.MoviePresentation
import app.model2.Movie

/**
 * Uses setValue, so this must be called on the main thread.
 */
fun postPresentation(
    newSuggestedItems: List<Movie?>,
    query: String,
    movieMapper: MovieMapper,
    response: List<Movie?>,
    liveData: MutableLiveData<List<MoviePresentation>>
) {
    liveData.value = movieMapper.fromDbToPresentation(response.filterNotNull())
}
