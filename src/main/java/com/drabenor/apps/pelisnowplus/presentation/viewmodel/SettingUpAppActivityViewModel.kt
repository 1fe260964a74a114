/*
 * Relays the repository's movie list into moviesLive through one forever-observer, and the
 * activity reads it through getNewContent. loadNewContent subscribes and onCleared unsubscribes.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.model2.Content

@HiltViewModel
class SettingUpAppActivityViewModel @Inject constructor(
    private val moviesRepository: MoviesRepository
) : ViewModel() {

    private val moviesLive = MutableLiveData<List<Content>>()
    /**
     * A single observer instance is reused so that removeObserver matches the one that was added.
     */
    private val moviesObserver = Observer<List<Content>> { movies -> moviesLive.value = movies }
    private var moviesSource: LiveData<List<Content>>? = null

    // Observables
    fun getNewContent(): LiveData<List<Content>> = moviesLive

    /**
     * The list is written only here through the private moviesLive, and callers read it through
     * the read-only getNewContent().
     */
    fun loadNewContent() {
        // Detaching from the previous source first keeps a repeated load from leaving two sources
        // writing into moviesLive.
        moviesSource?.removeObserver(moviesObserver)
        moviesSource = moviesRepository.getMoviesLive().also { it.observeForever(moviesObserver) }
    }

    override fun onCleared() {
        moviesSource?.removeObserver(moviesObserver)
        super.onCleared()
    }
}
