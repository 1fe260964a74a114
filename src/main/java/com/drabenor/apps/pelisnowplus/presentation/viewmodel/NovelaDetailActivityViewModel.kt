/*
 * Backs a series detail screen with LiveData for favorite status, paged chapters and chapter
 * status. observePage must run with a nonzero id before chapters load; after that, each value set
 * on pageLiveData updates page and restarts chapter paging. The favorite calls read the repository
 * first, then post numeric Success codes.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.model.Result
import app.model2.Chapter
import app.model2.Favorite
import app.model2.Serie
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.repositories.CastRepository
import com.drabenor.apps.coreapps.repositories.FavoritesRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class NovelaDetailActivityViewModel @Inject constructor(
    private val seriesRepository: SeriesRepository,
    private val favoritesRepository: FavoritesRepository,
    private val tmdbRepository: CastRepository
) : ViewModel() {
    private val _favoriteStatus = MutableLiveData<Result>()
    private val _chapters = MutableLiveData<PagingData<Chapter>>()
    private val _chapterStatus = MutableLiveData<Result>()
    private var _serieId = 0L
    /**
     * Page number read by the Long overload of loadChapters; the observer in observePage keeps it
     * equal to pageLiveData.
     */
    private var page = 1
    private var chaptersJob: Job? = null
    /**
     * Starts at 1, so observeForever in observePage delivers 1 at once and loads the first page
     * without any page selection.
     */
    val pageLiveData = MutableLiveData(1)

    fun getPage(): Int = page

    fun getSelectedPage(): MutableLiveData<Int> = pageLiveData

    fun getChapterStatus(): LiveData<Result> = _chapterStatus

    fun getChapters(): LiveData<PagingData<Chapter>> = _chapters

    fun getFavoriteStatus(): LiveData<Result> = _favoriteStatus

    private val chaptersObserver = Observer<List<Chapter>> { d ->
        copyChapters(d)
    }

    private fun loadChapters(serieId: Long) {
        // Cancelling the older job stops its collection, so only one page's flow writes to
        // _chapters at a time.
        chaptersJob?.cancel()
        chaptersJob = viewModelScope.launch {
            // collectLatest drops work on an older PagingData when a newer one arrives. Collection
            // lasts until the next page load or until viewModelScope is cleared.
            seriesRepository.getChaptersPagingFlow(serieId, page).collectLatest { chapters ->
                _chapters.value = chapters
            }
        }
    }

    private fun copyChapters(d: List<Chapter>) {
        val aux = mutableListOf<Chapter>()

        for (i in d) {
            aux.add(i)
        }

    }

    /**
     * Posts Success(1) when the repository holds a favorite for serieId, and Success(2) when it
     * does not.
     */
    fun validateFavorite(serieId: Long) {
        viewModelScope.launch {
            val favoriteStatus = favoritesRepository.getFavoriteById(serieId)
            if (favoriteStatus != null) {
                _favoriteStatus.postValue(Result.Success(1))
            } else {
                _favoriteStatus.postValue(Result.Success(2))
            }
        }
    }

    /**
     * Toggles the favorite. An existing one is deleted and Success(4) is posted. Otherwise a
     * Favorite stamped with the current time is inserted and Success(3) is posted. Loading is set
     * before the coroutine starts.
     */
    fun addFavorite(content: Serie) {
        _favoriteStatus.value = Result.Loading
        viewModelScope.launch {
            val favoriteStatus = favoritesRepository.getFavoriteById(content.id)
            if (favoriteStatus != null) {
                favoritesRepository.deleteFavorite(favoriteStatus)
                _favoriteStatus.postValue(Result.Success(4))
            } else {
                favoritesRepository.insertFavorite(
                    Favorite(
                        content.id, content.title,
                        content.synopsis, content.typeContent,
                        content.cover, System.currentTimeMillis()
                    )
                )
                _favoriteStatus.postValue(Result.Success(3))
            }
        }
    }

    /**
     * Int overload: observePage passes a Long and so reaches the private overload instead.
     * loadCredits receives _chapterStatus and writes its result into it.
     */
    fun loadChapters(page: Int) {
        _chapterStatus.value = Result.Loading
        tmdbRepository.loadCredits(page, _chapterStatus)
    }

    fun getSerieLiveData(serieId: Long): LiveData<Serie> {
        return seriesRepository.getSerieLiveById(serieId)
    }

    fun getTmdbSerieLiveData(serieId: Long): MutableLiveData<SerieUtility> {
        return seriesRepository.fetchSerieById(serieId)
    }

    /**
     * Each call adds another permanent observer on pageLiveData.
     */
    fun observePage(serieId: Long) {
        _serieId = serieId
        pageLiveData.observeForever { page ->
            this@NovelaDetailActivityViewModel.page = page
            // A serieId of 0 still updates page but loads nothing.
            if (serieId != 0L) {
                loadChapters(serieId)
            }
        }
    }
}
