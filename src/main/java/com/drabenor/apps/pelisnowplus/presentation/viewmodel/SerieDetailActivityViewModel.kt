/*
 * Backs a series detail screen by exposing LiveData for load state, favorite status and the
 * episode list. Favorite checks and toggles run on the IO dispatcher and post their results back.
 * A change to seasonSelection flows through onSeasonChanged into loadEpisodes, which swaps the
 * observed chapter source for the new season. Each chapter list that source emits is copied into
 * episodeItems. setSeriesId must be called before season selection drives any loading, and
 * onCleared detaches the chapter observer.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drabenor.apps.coreapps.repositories.CastRepository
import com.drabenor.apps.coreapps.repositories.FavoritesRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.Chapter
import app.model2.Favorite
import app.model2.Serie
import app.model2.SerieUtility
import app.model.Result

@HiltViewModel
class SerieDetailActivityViewModel @Inject constructor(
    private val tmdbRepository: CastRepository,
    private val favoritesRepository: FavoritesRepository,
    private val seriesRepository: SeriesRepository,
): ViewModel() {

    /**
     * Season passed to the chapter query; it starts at 1 to match the initial value of
     * seasonSelection and is overwritten by setSeasonNumber and by every selection change.
     */
    private var seasonNumber: Int = 1
    /**
     * Only ever written; episode loading uses the id captured by the observer in setSeriesId
     * instead.
     */
    private var seriesId: Long = 0

    private val seasonSelection = MutableLiveData(1)
    private val loadState = MutableLiveData<Result>()
    private val favoriteResult = MutableLiveData<Result>()
    private val episodeItems = MutableLiveData<List<Any>>()

    /**
     * Chapter source currently observed forever, kept so it can be detached on a season change or
     * when the ViewModel is cleared.
     */
    private var episodesSource = null as LiveData<List<Chapter>>?

    private val episodesObserver = Observer<List<Chapter>> { chapters ->
        onEpisodesLoaded(chapters)
    }

    /**
     * Toggles the favorite: an existing entry is deleted and Success(4) is posted, otherwise a
     * Favorite stamped with the current time is inserted and Success(3) is posted.
     */
    fun addFavorite(content: Serie) {
        favoriteResult.value = Result.Loading

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val favorite = favoritesRepository.getFavoriteById(content.id)
                if (favorite != null) {
                    favoritesRepository.deleteFavorite(favorite)
                    // Uses postValue because this runs on an IO thread, where LiveData.setValue
                    // would throw.
                    favoriteResult.postValue(Result.Success(4))
                } else {
                    favoritesRepository.insertFavorite(
                        Favorite(
                            content.id,
                            content.title,
                            content.synopsis,
                            content.typeContent,
                            content.cover,
                            System.currentTimeMillis()
                        )
                    )
                    favoriteResult.postValue(Result.Success(3))
                }
            }
        }
    }

    fun downloadSeason(season: Int) {
        loadState.value = Result.Loading
        // loadState itself is handed to the repository, so any state after Loading comes from that
        // call.
        tmdbRepository.loadCredits(season, loadState)
    }

    fun getSeasonSelection(): MutableLiveData<Int> = seasonSelection

    fun getSeasonNumber(): Int = seasonNumber

    fun observeSerie(id: Long): LiveData<Serie> = seriesRepository.getSerieLiveById(id)

    fun observeSeasonDetail(id: Long): MutableLiveData<SerieUtility> =
        seriesRepository.fetchSerieById(id)

    fun getLoadState(): LiveData<Result> {
        return loadState
    }

    fun getEpisodeItems(): LiveData<List<Any>> {
        return episodeItems
    }

    fun getFavoriteResult(): LiveData<Result> {
        return favoriteResult
    }

    fun setSeriesId(id: Long) {
        seriesId = id
        // observeForever delivers the current selection at once (1 initially), so the first season
        // loads as soon as the id is set.
        seasonSelection.observeForever { number ->
            onSeasonChanged(id, number)
        }
    }

    fun setSeasonNumber(season: Int) {
        seasonNumber = season
    }

    fun validateFavorite(id: Long) {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val favorite = favoritesRepository.getFavoriteById(id)
                if (favorite != null) {
                    favoriteResult.postValue(Result.Success(1))
                } else {
                    favoriteResult.postValue(Result.Success(2))
                }
            }
        }
    }

    private fun loadEpisodes(serieId: Long) {
        // Detaches the previous season's source so its later emissions cannot overwrite
        // episodeItems.
        episodesSource?.removeObserver(episodesObserver)

        val source = seriesRepository.getChaptersForSeriePaged(serieId, seasonNumber)
        episodesSource = source
        source.observeForever(episodesObserver)
    }

    private fun onSeasonChanged(serieId: Long, season: Int) {
        seasonNumber = season
        // With a zero id, seasonNumber is still updated but nothing is loaded.
        if (serieId != 0L) {
            loadEpisodes(serieId)
        }
    }

    /**
     * Builds a fresh List<Any> in chapter order; an empty input publishes an empty list.
     */
    private fun onEpisodesLoaded(chapters: List<Chapter>) {
        val items = mutableListOf<Any>()
        chapters.forEach { chapter ->
            items.add(chapter)
        }
        episodeItems.value = items
    }

    override fun onCleared() {
        // Needed because observeForever is not tied to a lifecycle, so without this the source
        // keeps calling into this ViewModel.
        episodesSource?.removeObserver(episodesObserver)
        episodesSource = null
        super.onCleared()
    }
}
