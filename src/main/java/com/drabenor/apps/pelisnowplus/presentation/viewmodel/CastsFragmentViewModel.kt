/*
 * Loads one page of acting cast through the cast repository into a single Result LiveData, posting
 * Loading first and then handing that same holder to the repository for the outcome.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Result
import com.drabenor.apps.coreapps.repositories.CastRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CastsFragmentViewModel @Inject constructor(
    private val tMDBRepository: CastRepository
) : ViewModel() {

    private val _casts = MutableLiveData<Result>()
    val casts: LiveData<Result> get() = _casts

    fun loadCasts(page: Int) {
        _casts.postValue(Result.Loading)
        tMDBRepository.loadActingCast(page, _casts)
    }
}
