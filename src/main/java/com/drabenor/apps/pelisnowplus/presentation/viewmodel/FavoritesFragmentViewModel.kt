/*
 * Keeps a live Result view of the stored favorites. On construction it attaches one observer to
 * the repository's favorites source with observeForever and detaches that same observer in
 * onCleared. Each emission becomes Result.Idle when empty and Result.Success otherwise.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.model.Result
import app.model2.Favorite
import com.drabenor.apps.coreapps.repositories.FavoritesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoritesFragmentViewModel @Inject constructor(
    private val repository: FavoritesRepository
) : ViewModel() {

    private val favoritesLiveData = MutableLiveData<Result>()

    /**
     * Both this source and favoritesObserver are initialized above the init block, so
     * loadFavorites never sees them unset.
     */
    private val favoritesSource = repository.getFavorites()

    /**
     * A single stored instance, so that removeObserver in onCleared detaches exactly what
     * loadFavorites attached.
     */
    private val favoritesObserver = Observer<List<Favorite>> { publishFavorites(it) }

    init {
        loadFavorites()
    }

    private fun loadFavorites() {
        // Observed until the ViewModel is cleared, so favoritesLiveData keeps updating even
        // while nothing observes favorites.
        favoritesSource.observeForever(favoritesObserver)
    }

    override fun onCleared() {
        favoritesSource.removeObserver(favoritesObserver)
        super.onCleared()
    }

    private fun publishFavorites(list: List<Favorite>) {
        // An empty list is reported as Idle rather than as Success with no items.
        if (list.isEmpty()) {
            favoritesLiveData.value = Result.Idle
        } else {
            favoritesLiveData.value = Result.Success(list)
        }
    }

    val favorites: LiveData<Result>
        get() = favoritesLiveData
}
