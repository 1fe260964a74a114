/*
 * Maps nullable movie or series lists to presentation models and sets the result as a
 * MutableLiveData value, dropping nulls first; the top-level mapAndPost forwards to
 * postSeriesPresentation.
 */
package com.drabenor.apps.coreapps.repositories

import androidx.lifecycle.MutableLiveData
import app.model.MovieMapper
import app.model.MoviePresentation
import app.model.PresentationMapper
import app.model.SeriePresentation
import app.model2.Serie
import app.model2.Movie

/**
 * Example: a response of m1, null, m2 yields two presentations.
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

/** The series counterpart of [postPresentation]: maps [response] and sets it on [liveData]. */
fun postSeriesPresentation(
    newItems: List<Serie?>,
    query: String,
    mapper: PresentationMapper,
    response: List<Serie?>,
    liveData: MutableLiveData<List<SeriePresentation>>
) {
    liveData.value = response.filterNotNull().map(mapper::mapDomainSerieToUi)
}

fun mapAndPost(
    newItems: List<Serie?>,
    query: String,
    mapper: PresentationMapper,
    response: List<Serie?>,
    liveData: MutableLiveData<List<SeriePresentation>>
) = postSeriesPresentation(newItems, query, mapper, response, liveData)

/**
 * Unlike the functions above, this does not filter nulls; value is set directly, so it must be
 * called on the main thread.
 */
fun <T, R> MutableLiveData<List<R>>.mapAndPost(items: List<T>, mapper: (T) -> R) {
    value = items.map(mapper)
}
