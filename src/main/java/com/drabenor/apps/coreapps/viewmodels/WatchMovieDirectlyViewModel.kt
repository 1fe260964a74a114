/*
 * Plays a URL directly by posting Loading and then passing the same state LiveData to
 * VideoSourceRepository with an empty user-agent string.
 */
package com.drabenor.apps.coreapps.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Result
import com.drabenor.apps.coreapps.repositories.VideoSourceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WatchMovieDirectlyViewModel @Inject constructor(
    private val videoSourcesRepository: VideoSourceRepository
) : ViewModel() {

    private val _state = MutableLiveData<Result>()
    val state: MutableLiveData<Result>
        get() = _state

    fun playVideoUrl(videoURL: String) {
        _state.postValue(Result.Loading)
        // The empty string replaces the browser user-agent default that
        // ExtractVideoInfoFragmentViewModel uses.
        videoSourcesRepository.resolveVideoSources("", videoURL, _state)
    }
}
