/*
 * Holds UI state shared between screens: saved scroll indexes per fragment, plus LiveData channels
 * for the filter, series, state and navigation tag. obtain() and SharedViewModelFactory both
 * return the same lazily created instance.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {

    companion object {
        private var instance: SharedViewModel? = null

        // Obtain the singleton instance of SharedViewModel
        fun obtain(): SharedViewModel {
            // The outer check skips locking once the instance exists; the inner one stops two
            // threads that both saw null from creating two instances.
            return instance ?: synchronized(SharedViewModel::class.java) {
                instance ?: SharedViewModel().also { instance = it }
            }
        }
    }

    /**
     * Each index stays 0 until saveScrollPosition stores a value above 10, so 0 means nothing has been
     * stored.
     */
    var movieIndex: Int = 0
    var serieIndex: Int = 0
    var categoryIndex: Int = 0
    var seasonIndex: Int = 0
    var chapterIndex: Int = 0
    val selectedFilter = MutableLiveData<Int>()
    val filterSelection = MutableLiveData<Int>()
    val serieLive = MutableLiveData<Int>()
    val stateContent = MutableLiveData<Int>()
    val navMenu = MutableLiveData<String>()

    fun handleState(value: Int) {
        selectedFilter.postValue(value)
    }

    fun setFilter(value: Int) {
        // Skipping equal values keeps observers from firing again for the same filter; before the
        // first post the value is null, so any number passes.
        if (filterSelection.value != value) {
            filterSelection.postValue(value)
        }
    }

    fun getMoviesScrollY(): Int = movieIndex

    fun getSeriesScrollY(): Int = serieIndex

    fun selection(): SharedViewModel = this

    fun selectCategory(tag: String) {
        navMenu.value = tag
    }

    // fragmentId selects which index gets stored; values up to 10 are ignored
    fun saveScrollPosition(gcId: Int, fragmentId: Int) {
        // For example, (15, 21) sets serieIndex to 15, while (15, 22) matches no branch and
        // changes nothing.
        if (gcId > 10) {
            when (fragmentId) {
                20 -> movieIndex = gcId
                21 -> serieIndex = gcId
                23 -> categoryIndex = gcId
                25 -> seasonIndex = gcId
                26 -> chapterIndex = gcId
            }
        }
    }

    fun logScrollEvent(id: Int) {
        stateContent.value = id
    }

}
