/*
 * Hilt ViewModel behind the movie player. It keeps the source list and selection indexes across
 * configuration changes and exposes two LiveData signals. It writes watch-history rows through
 * MoviesRepository and files damaged-content reports, with a per-movie check and a count and time
 * limit kept in preferences.
 */
package com.drabenor.apps.coreapps.players

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drabenor.apps.coreapps.repositories.ComingSoonRequester
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.getDatabaseReference
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.getLongPref
import com.drabenor.apps.coreapps.utils.getStringOrDefault
import com.drabenor.apps.coreapps.utils.hoursFromNow
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.putLongPref
import com.drabenor.apps.coreapps.utils.putStringPref
import com.drabenor.apps.coreapps.utils.toJson2
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.model.SlackNotifiyRequest
import app.model2.Movie
import app.model2.Movie2
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class VideoPlayerMovieActivityViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moviesRepository: MoviesRepository,
    private val damagedVideoSourcesReportedRepository: ComingSoonRequester
) : ViewModel() {

    /**
     * Backs premiumChanged; both stopMovie and setPremiumChanged write it.
     */
    private val _loading = MutableLiveData<Boolean>()
    val premiumChanged: LiveData<Boolean> get() = _loading

    fun setPremiumChanged(value: Boolean) {
        _loading.value = value
    }

    /**
     * setDialogVisible posts to it from any thread, and the activity closes its extraction dialog
     * on true.
     */
    val dismissRetryActivity = MutableLiveData<Boolean>()
    /**
     * Starts at 1 and rises each time the user picks a new direct source.
     */
    var currentSourceIndex: Int = 1
    /**
     * -1 means unset, so initSavedPosition applies only the first position it receives.
     */
    var videoSelectedPosi: Int = -1
    var sources = arrayListOf<String>()

    fun initVideoSources(sources: ArrayList<String>) {
        // Only an empty list is replaced. The caller's list is kept by reference, not copied, so
        // updateVideoSelector also changes it.
        if (this.sources.isEmpty()) this.sources = sources
    }

    fun initSavedPosition(position: Int) {
        if (videoSelectedPosi == -1) videoSelectedPosi = position
    }
    /**
     * postValue delivers later on the main thread, and only the latest of several quick posts
     * arrives.
     */
    fun setDialogVisible(visible: Boolean) {
            dismissRetryActivity.postValue(visible)
    }
    /**
     * Removes only the first matching entry.
     */
    fun updateVideoSelector(videoSource: String) {
        sources.remove(videoSource)
    }

    // Stores the report under video-error-reports/<reportID>
    fun sendVideoErrorReport(reportID: String, reportContent: Map<String, String>) {
        getDatabaseReference().child("video-error-reports").child(reportID).updateChildren(reportContent)
    }

    /**
     * Skipped entirely when this id is the last one stored. After that check, manual reports
     * always go out. Automatic reports need count + 1 ≤ 4 and a time not before the stored limit:
     * from the default count of 1 they go out at counts 1, 2 and 3. The third stores a count of 4
     * and a limit one hour ahead. Only automatic reports store the id.
     */
    fun reportDamagedContent(
        contentId: String,
        isManual: Boolean = false,
        contentReported: SlackNotifiyRequest
    ) {
        val  reportedContent =
            context.getStringOrDefault("reportMovieID", "")
        if (reportedContent == contentId){
                return
        }
        if (isManual) {
                damagedVideoSourcesReportedRepository.requestTrailers(
                    contentReported
            )
        } else {
            val reportsMade = context.getIntPref("counterReportDamagedPeli",1)
            val nextAllowed = context.getLongPref("nextTimeToReportDamagedPeli", Date().time)
            val now = Date().time
            if ((reportsMade + 1) <= 4 && now >= nextAllowed) {
                damagedVideoSourcesReportedRepository.requestTrailers(
                   contentReported
                )
                context.putIntPref("counterReportDamagedPeli",reportsMade + 1)
                context.putStringPref("reportMovieID",contentId)

                if (reportsMade + 1 == 4) context.putLongPref("nextTimeToReportDamagedPeli", hoursFromNow(1).time)
            }
        }
    }

    fun updateMovie(movie: Movie2) {
        moviesRepository.upsertMovie(movie, viewModelScope)
    }

    fun insertMovie(movie: Movie2) {
        moviesRepository.insertMovieRecord(movie, viewModelScope)
    }

    fun getMovieById(id: Long) = moviesRepository.observeMovieById(id)

    /**
     * Stores the current source list, already pruned by updateVideoSelector, as encrypted JSON in
     * movie.videoUrl, and saves the movie.
     */
    fun resetWatchProgress(movie: Movie) {
        val encryptedSources = CryptoUtils.encrypt(
            "ENCRYPTION_KEY_PLACEHOLDER",
            toJson2(sources)
        )
        movie.videoUrl = encryptedSources
        moviesRepository.updateMovie(movie, viewModelScope)
    }

/**
 * Sets true, then false. An active observer sees true at once and acts on it, while an inactive
 * one later gets only the final false.
 */
fun stopMovie() {
    _loading.value = true
    _loading.value = false
}
}
