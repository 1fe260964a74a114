/*
 * Feeds an anime screen from the series and movies repositories with a paged flow of anime series
 * for list views and four LiveData holders that loadCategory fills from repository LiveData
 * sources. Category 31 registers observers in a shared ForeverObservers set, which removeAll
 * clears before registering again and once more in onCleared. Category 32 uses observeOnce on the
 * same four sources instead. Callers pick a category code and then watch the public LiveData
 * fields.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.model.MovieMapper
import app.model.MoviePresentation
import app.model.PresentationMapper
import app.model.SeriePresentation
import app.model2.Content
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import com.drabenor.apps.coreapps.repositories.postPresentation
import com.drabenor.apps.coreapps.repositories.postSeriesPresentation
import com.drabenor.apps.coreapps.utils.ForeverObservers
import com.drabenor.apps.coreapps.utils.observeForever
import com.drabenor.apps.coreapps.utils.observeOnce
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class AnimesFragmentViewModel @Inject constructor(
   val moviesRepository: MoviesRepository,
   val animesRepository: SeriesRepository
) : ViewModel() {
    val seriesLiveData = MutableLiveData<List<Content>>()
    val animesLiveData = MutableLiveData<List<SeriePresentation>>()
    /**
     * Despite its name, this holder receives series presentations from getSeriesByType("animes"),
     * not movies.
     */
    val moviesLiveData = MutableLiveData<List<SeriePresentation>>()
    /**
     * Receives movie presentations mapped from getMovieModelsByType.
     */
    val genresLiveData = MutableLiveData<List<MoviePresentation>>()
    /**
     * Holds the observers added in category 31, so they can be detached together and stop the
     * repository sources from posting into this ViewModel.
     */
    private val observers = ForeverObservers()

    fun saveSerie(serie: SerieUtility) {
        animesRepository.deleteSerieUtility(serie)
    }

    fun getAllAnimes(): Flow<PagingData<SeriePresentation>> {
        return animesRepository.getSeriesPagingFlow("animes")
            .map { pagingData -> pagingData.map { PresentationMapper.mapDomainSerieToUi(it) } }
            .cachedIn(viewModelScope)
    }

    /**
     * Category codes other than 31 and 32 match no branch and leave every LiveData unchanged.
     */
    fun loadCategory(category: Int) {
        when (category) {
            // observeForever has no lifecycle owner, so these observers keep reposting on every
            // later emission. Running this branch again first removes the previous set.
            31 -> {
                observers.removeAll()
                animesRepository.fetchSeriesTilesByType("animes")
                    .observeForever(observers) {
                        seriesLiveData.postValue(it)
                    }
                animesRepository.getSeriesListLive("animes").observeForever(observers) {
                    postSeriesPresentation(it, "it", PresentationMapper, it, animesLiveData)
                }
                animesRepository.getSeriesByType("animes").observeForever(observers) {
                    postSeriesPresentation(it, "it",PresentationMapper, it, moviesLiveData)
                }
                moviesRepository.getMovieModelsByType().observeForever(observers){
                    postPresentation(it,"it",MovieMapper,it, genresLiveData)

                }
            }
            // Unlike category 31, these observers are not added to observers, so neither removeAll
            // nor onCleared reaches them.
            32 -> {
                animesRepository.fetchSeriesTilesByType("animes").observeOnce{
                    seriesLiveData.postValue(it)
                }
                animesRepository.getSeriesListLive("animes").observeOnce{
                    postSeriesPresentation(it, "it", PresentationMapper, it, animesLiveData)
                }
                animesRepository.getSeriesByType("animes").observeOnce{
                    postSeriesPresentation(it, "it",PresentationMapper, it, moviesLiveData)
                }
                moviesRepository.getMovieModelsByType().observeOnce{
                    postPresentation(it,"it",MovieMapper,it, genresLiveData)
                }
            }
        }
    }

    override fun onCleared() {
        // Detaches every registered forever-observer before the ViewModel is discarded, otherwise
        // the repository sources would keep posting into these LiveData after the screen is gone.
        observers.removeAll()
        super.onCleared()
    }
}
