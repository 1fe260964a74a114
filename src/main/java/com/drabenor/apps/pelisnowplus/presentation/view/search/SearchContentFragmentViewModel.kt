/*
 * Runs one search query against three repositories and turns their answers into LiveData for the
 * search screen. setQuery updates queryInput, which each repository's live source is built from.
 * Each answer is cut to at most three items, posted on results with a category code, and paired
 * with a buttonState code telling whether more items exist. An answer counter sends a
 * true-then-false pulse on loading once three answers have arrived, and the repository
 * subscriptions last until onCleared.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.SagasRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import com.drabenor.apps.coreapps.utils.ForeverObservers
import com.drabenor.apps.coreapps.utils.observeForever
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchContentFragmentViewModel @Inject constructor(
    moviesRepository: MoviesRepository,
    seriesRepository: SeriesRepository,
    sagasRepository: SagasRepository
) : ViewModel() {
    private val queryInput = MutableLiveData<String>()

    private val resultsData = MutableLiveData<Pair<Int, List<Any>>>()
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Starts at 0, which the screen ignores because it handles only codes 23 to 28.
     */
    private val buttonStateData = MutableLiveData(0)

    // Number of repositories that have answered the current query
    private var loadedCount = 0
    /**
     * Holds the forever subscriptions made in init so that onCleared can remove them all.
     */
    private val observers = ForeverObservers()

    val loading: LiveData<Boolean> get() = loadingData
    val results: LiveData<Pair<Int, List<Any>>> get() = resultsData
    val buttonState: LiveData<Int> get() = buttonStateData

    /**
     * Subscribed without a lifecycle owner, so answers are handled even while no screen observes.
     * They are released only in onCleared.
     */
    init {
        moviesRepository.getMoviesLive(queryInput).observeForever(observers) { onMoviesLoaded(it) }
        seriesRepository.getSeriesLive(queryInput).observeForever(observers) { onSeriesLoaded(it) }
        sagasRepository.getSagasLive(queryInput).observeForever(observers) { onSagasLoaded(it) }
    }

    private fun onMoviesLoaded(list: List<Any>) {
        // Keeps at most three items for the preview grid. For example, 5 movies send code 23 and
        // the first 3 items, while 2 movies send code 26 and both items.
        val items = if (list.size > 3) {
            buttonStateData.value = 23
            list.subList(0, 3)
        } else {
            buttonStateData.value = 26
            list
        }
        loadedCount++
        resultsData.value = Pair(20, items)
        notifyIfAllLoaded()
    }

    private fun onSeriesLoaded(list: List<Any>) {
        // Same as onMoviesLoaded, with button codes 24 and 27 and result code 21.
        val items = if (list.size > 3) {
            buttonStateData.value = 24
            list.subList(0, 3)
        } else {
            buttonStateData.value = 27
            list
        }
        loadedCount++
        resultsData.value = Pair(21, items)
        notifyIfAllLoaded()
    }

    private fun onSagasLoaded(list: List<Any>) {
        // Same as onMoviesLoaded, with button codes 25 and 28 and result code 22.
        val items = if (list.size > 3) {
            buttonStateData.value = 25
            list.subList(0, 3)
        } else {
            buttonStateData.value = 28
            list
        }
        loadedCount++
        resultsData.value = Pair(22, items)
        notifyIfAllLoaded()
    }

    private fun notifyIfAllLoaded() {
        // Counts answers, not categories: the third answer after a reset fires whichever
        // repositories sent them, so two movie answers and one series answer also reach 3.
        if (loadedCount >= 3) {
            // setValue delivers to active observers immediately, so the screen sees true and then
            // false. The count is reset between the two values, ready for the next round.
            loadingData.value = true
            loadedCount = 0
            loadingData.value = false
        }
    }

    /**
     * Removes the forever observers so the repositories' LiveData stops calling this view model.
     */
    override fun onCleared() {
        observers.removeAll()
        super.onCleared()
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setQuery(query: String) {
        queryInput.value = query
    }
}
