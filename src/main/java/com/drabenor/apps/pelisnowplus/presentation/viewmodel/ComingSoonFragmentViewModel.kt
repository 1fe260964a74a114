/*
 * Fetches the coming-soon list from the repository once, when the ViewModel is built, and exposes
 * it through state as a Result. An empty list is published as Result.Idle, and any other list as
 * Result.Success sorted newest publicationDate first.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Result
import app.model2.ComingSoon
import com.drabenor.apps.coreapps.repositories.ComingSoonRepository
import com.drabenor.apps.coreapps.utils.observeWith
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ComingSoonFragmentViewModel @Inject constructor(
    private val repository: ComingSoonRepository
) : ViewModel() {

    /**
     * Declared above the init block, so it already exists when loadComingSoon runs during
     * construction.
     */
    private val stateLiveData = MutableLiveData<Result>()

    init {
        loadComingSoon()
    }

    private fun loadComingSoon() {
        repository.loadComingSoon().observeWith { newItems ->
            publishSorted(newItems)
        }
    }

    private fun publishSorted(list: List<ComingSoon>) {
        if (list.isEmpty()) {
            stateLiveData.value = Result.Idle
            return
        }

        // sortedByDescending is stable, so items that share a publicationDate keep the
        // repository's order. For dates 1, 3, 2, the published order is 3, 2, 1.
        stateLiveData.value = Result.Success(
            list.sortedByDescending { it.publicationDate }.toList()
        )
    }

    val state: LiveData<Result>
        get() = stateLiveData
}
