/*
 * Keeps the playback state of a series episode screen: the video source strings, the selected
 * source, an attempt counter and two Boolean flags. Progress reads and writes go to
 * SeriesRepository. A changed source list is encrypted as JSON into the chapter's videoUrl before
 * the chapter is updated. Damaged-source reports go through ComingSoonRequester, behind a
 * same-content check and a counter and cool-down kept in preferences, while error details go to a
 * database node keyed by report id.
 */
package com.drabenor.apps.coreapps.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SlackNotifiyRequest
import app.model2.Chapter
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.repositories.ComingSoonRequester
import com.drabenor.apps.coreapps.repositories.SeriesRepository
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
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class VideoPlayerSerieActivityViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val seiresRepository: SeriesRepository,
    private val damagedVideoSourcesReportedRepository: ComingSoonRequester
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    /**
     * videoUrlReady is a read-only view of _loading, the flag that hideLoading writes.
     */
    val videoUrlReady: LiveData<Boolean>
        get() = _loading


    private val _reportStatus = MutableLiveData<Boolean>()
    /**
     * loadAdEvent exposes _reportStatus as mutable, so observers can write it too; setLoadAdEvent
     * assigns value synchronously and must run on the main thread.
     */
    val loadAdEvent: MutableLiveData<Boolean>
        get() = _reportStatus

    /**
     * Starts at 1, while videoSelectedPosi starts at -1.
     */
    var sourceAttempts = 1

    var sources: ArrayList<String> = ArrayList()
        private set

    /**
     * -1 means no source has been chosen yet; initSelectedSourceIndex only replaces that value,
     * while setSelectedSourceIndex always does.
     */
    var videoSelectedPosi = -1

    fun onChapterSourceChanged(chapter: Chapter) {
        val tmp: String = CryptoUtils.encrypt(
            "YOUR_ENCRYPTION_KEY",
            toJson2(sources)
        )
        // The encrypted JSON of the whole current source list replaces videoUrl, and then the
        // chapter is persisted.
        chapter.videoUrl = tmp
        seiresRepository.updateChapter(chapter)
    }

    fun hideLoading() {
        _loading.postValue(true)
        _loading.postValue(false)
    }

    fun getSerieProgress(id: Long) = seiresRepository.fetchSerieById(id)

    fun updateChapter(chapter: Chapter) {
        seiresRepository.updateChapter(chapter)
    }

    fun updateSerieProgress(serie: SerieUtility) {
        seiresRepository.updateSerieUtility(serie)
    }

    fun insertSerieProgress(serie: SerieUtility) {
        seiresRepository.insertSerieUtility(serie)
    }

    fun setLoadAdEvent(status: Boolean) {
        _reportStatus.value = status
    }

    fun setLastSource(videoSource: String) {
        // Removes the first entry equal to videoSource; the list stays as it was if there is none.
        sources.remove(videoSource)
    }

    fun sendVideoErrorReport(reportID: String, reportContent: Map<String, String>) {
        getDatabaseReference().child("video-error-reports").child(reportID)
            .updateChildren(reportContent)
    }

    fun reportContent(
        contentId: String,
        trailer: Boolean = false,
        report: SlackNotifiyRequest
    ) {
        // A repeat report for the content id last stored in reportSerieID is ignored on both the
        // trailer and the non-trailer path.
        if (context.getStringOrDefault("reportSerieID", "") == contentId) return
        if (trailer) {
            damagedVideoSourcesReportedRepository.requestTrailers(report)
        } else {
            // Reports are rate-limited by a counter and a next-allowed time kept in preferences
            val counterReportDamagedPeli =
                context.getIntPref("counterReportDamagedPeli", 1)
            val nextTimeToReportDamagedPeli = context.getLongPref(
                "nextTimeToReportDamagedPeli", Date().time
            )
            // With the counter at its default of 1 and no stored time, reports pass at counts 1, 2
            // and 3. The third stores 4 and sets the next allowed time one hour ahead, after which
            // counter + 1 is 5 and the check fails.
            if (counterReportDamagedPeli + 1 <= 4 && System.currentTimeMillis() >= nextTimeToReportDamagedPeli) {
                damagedVideoSourcesReportedRepository.requestTrailers(report)
                context.putIntPref("counterReportDamagedPeli", counterReportDamagedPeli + 1)
                // The id is recorded only on this path and only when the report is sent.
                context.putStringPref("reportSerieID", contentId)
                if (counterReportDamagedPeli + 1 == 4) {
                    context.putLongPref(
                        "nextTimeToReportDamagedPeli", hoursFromNow(1).time
                    )
                }
            }
        }
    }

    fun setCurrentSourceIndex(i: Int) {
        sourceAttempts = i
    }

    fun initSelectedSourceIndex(index: Int) {
        if (videoSelectedPosi == -1) videoSelectedPosi = index
    }

    fun setVideoSources(sources: ArrayList<String>) {
        // Replaces the list outright, unlike updateSources, which only fills an empty one.
        this.sources = sources
    }

    fun setSelectedSourceIndex(index: Int) {
        videoSelectedPosi = index
    }

    /**
     * Takes the list only while the current one is empty. The list is kept by reference, so
     * setLastSource also changes the caller's list.
     */
    fun updateSources(sources: ArrayList<String>) {
        if (this.sources.isEmpty()) this.sources = sources
    }
}
