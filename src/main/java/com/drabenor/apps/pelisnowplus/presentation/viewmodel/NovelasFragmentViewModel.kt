/*
 * Fills three LiveData lists for the novelas screen: all content, a primary novelas list, and a
 * secondary list of series of type "novelas". The two novelas lists are mapped to
 * SeriePresentation through PresentationMapper. loadNovelas subscribes to repository LiveData in
 * one of two styles and copies each emission into the matching backing field. Observers added in
 * style 31 go into a ForeverObservers holder, and onCleared empties it.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.PresentationMapper
import app.model.SeriePresentation
import app.model2.Content
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import com.drabenor.apps.coreapps.utils.ForeverObservers
import com.drabenor.apps.coreapps.utils.observeForever
import com.drabenor.apps.coreapps.utils.observeLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NovelasFragmentViewModel @Inject constructor(val novelasRepository: SeriesRepository) : ViewModel() {
    private val _seriesList = MutableLiveData<List<Content>>()
    private val _primaryNovelas : MutableLiveData<List<SeriePresentation>> =  MutableLiveData()
    private val _secondaryNovelas : MutableLiveData<List<SeriePresentation>> =  MutableLiveData()
    /**
     * Passed to each observeForever call in the 31 branch, and emptied by removeAll in that branch
     * and in onCleared.
     */
    private val observers = ForeverObservers()

    /**
     * These getters return the MutableLiveData itself, so callers can set values as well as
     * observe them.
     */
    val primaryNovelas : MutableLiveData<List<SeriePresentation>>
        get() = _primaryNovelas

    val secondaryNovelas : MutableLiveData<List<SeriePresentation>>
        get() = _secondaryNovelas

    val seriesListLiveData : MutableLiveData<List<Content>>
        get() = _seriesList

    /**
     * version picks the observing style: 31 uses observeForever, 32 uses observeLiveData, and any
     * other value loads nothing. Each call registers a fresh set of observers; 31 first removes
     * the set an earlier 31 registered.
     */
    fun loadNovelas(version: Int) {
        when(version) {
            31 -> {
                observers.removeAll()
                novelasRepository.getSeriesLive().observeForever(observers) {
                    _seriesList.value = it
                }
                novelasRepository.getNovelasLive().observeForever(observers) {
                    // Each emission maps every item and replaces the whole list, so an empty
                    // source list gives an empty UI list.
                    _primaryNovelas.value = it.map { item ->
                        PresentationMapper.mapDomainSerieToUi(item)
                    }
                }
                novelasRepository.getSeriesByType("novelas").observeForever(observers) {
                    _secondaryNovelas.value = it.map { item ->
                        PresentationMapper.mapDomainSerieToUi(item)
                    }
                }
            }
            32 -> {
                // These registrations are not given the observers holder, so neither removeAll
                // call reaches them.
                novelasRepository.getSeriesLive().observeLiveData {
                    _seriesList.value = it
                }
                novelasRepository.getNovelasLive().observeLiveData {
                    _primaryNovelas.value = it.map { item ->
                        PresentationMapper.mapDomainSerieToUi(item)
                    }
                }
                novelasRepository.getSeriesByType("novelas").observeLiveData {
                    _secondaryNovelas.value = it.map { item ->
                        PresentationMapper.mapDomainSerieToUi(item)
                    }
                }
            }
        }
    }

    /**
     * Removes the observers from the 31 branch before the ViewModel is cleared.
     */
    override fun onCleared() {
        observers.removeAll()
        super.onCleared()
    }

    fun addSerie(serie: SerieUtility) {
        novelasRepository.deleteSerieUtility(serie)
    }
}
