/*
 * Resolves video sources for a URL into a Result LiveData. loadVideoSources hands the backing
 * MutableLiveData to VideoSourceRepository together with a user-agent string, and setState lets
 * the screen overwrite the state directly.
 */
package com.drabenor.apps.coreapps.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Result
import com.drabenor.apps.coreapps.repositories.VideoSourceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class ExtractVideoInfoFragmentViewModel @Inject constructor(
    private val videoSourcesRepository: VideoSourceRepository
) :
    ViewModel() {

    private val _state = MutableLiveData<Result>()
    fun getState(): LiveData<Result> = _state

    /**
     * userAgentString has a default but comes first, so a caller passing only the URL must name
     * it, as in loadVideoSources(url = url).
     */
    fun loadVideoSources(
        userAgentString: String = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36", url: String
    ) {
        // The mutable state object itself is passed, not a copy, so whatever the repository writes
        // to it reaches getState observers.
        videoSourcesRepository.resolveVideoSources(userAgentString, url, _state)
    }

    fun setState(state: Result) {
        Timber.tag("WebViewActivityState").d("setState:   $state")
        // Assigning value is synchronous, so setState must run on the main thread.
        _state.value = state
    }

}
