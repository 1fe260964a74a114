/*
 * Backs a saga detail screen. It hands out the saga as LiveData from the sagas repository and
 * reports favorite status through one shared Result stream. Both favorite methods look up the
 * favorites repository on the IO dispatcher and post integer codes into that same stream, so an
 * observer tells them apart only by the code value.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model2.Favorite
import app.model2.Saga
import com.drabenor.apps.coreapps.repositories.FavoritesRepository
import com.drabenor.apps.coreapps.repositories.SagasRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class SagaDetailActivityViewModel @Inject constructor(
    private val sagasRepository: SagasRepository,
    private val favoritesRepository: FavoritesRepository
) : ViewModel() {

    /**
     * Both methods write here, so when a check and a toggle overlap, observers see whichever post
     * lands last.
     */
    private val _result = MutableLiveData<Result>()
    fun favoriteState(): LiveData<Result> = _result

    fun getSaga(id: Long): LiveData<Saga> {
        return sagasRepository.getSaga(id)
    }

    // Toggles the favorite state: posts 4 when removed, 3 when added.
    fun toggleFavorite(content: Saga) {
        // Setting value directly means this method must be called on the main thread, and Loading
        // reaches observers before the lookup starts.
        _result.value = Result.Loading
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val favorite = favoritesRepository.getFavoriteById(content.id)
                if (favorite != null) {
                    favoritesRepository.deleteFavorite(favorite)
                    // postValue is needed because this runs on an IO thread.
                    _result.postValue(Result.Success(4))
                } else {
                    // The new favorite is tagged with the type "Saga" and the current time in
                    // milliseconds.
                    favoritesRepository.insertFavorite(
                        Favorite(
                            content.id,
                            content.title,
                            "",
                            "Saga",
                            content.cover,
                            System.currentTimeMillis()
                        )
                    )
                    _result.postValue(Result.Success(3))
                }
            }
        }
    }

    // Posts 1 when the saga is already a favorite, 2 otherwise.
    fun checkFavorite(id: Long) {
        // Unlike toggleFavorite, no Loading is posted first.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val favorite = favoritesRepository.getFavoriteById(id)
                if (favorite != null) {
                    _result.postValue(Result.Success(1))
                } else {
                    _result.postValue(Result.Success(2))
                }
            }
        }
    }
}
