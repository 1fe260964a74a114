package com.drabenor.apps.coreapps.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.DownloadCallbacks
import app.model.ConditionGetTimelinePlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

class WebViewPlayerViewModel : ViewModel() {

    private var conditionGetTimelinePlayer: ConditionGetTimelinePlayer? = null

    /**
     * Both listeners are nullable; notifications are dropped until the setters run.
     */
    private var playerEventListener: DownloadCallbacks.ProgressCallbacks? = null
    private var playerDataEventListener: DownloadCallbacks.DownloadInfo? = null
    private val _timelineSeconds = MutableLiveData<Long>()
    val timelineSeconds: LiveData<Long> get() = _timelineSeconds
    private val _counterFinished = MutableLiveData<Boolean>()
    val counterFinished: MutableLiveData<Boolean> get() = _counterFinished
    private val _timelineEnabled = MutableLiveData<Boolean>()
    val timelineEnabled: MutableLiveData<Boolean> get() = _timelineEnabled

    /**
     * STEP 1: Extract the raw time string (e.g., "01:30") from the HTML/Logs.
     * Each pattern in the conditions list is applied in turn to the current text;
     * on a match the text becomes the last group value of that match.
     */
    private fun extractTimeText(conditionGetTimelinePlayer: ConditionGetTimelinePlayer, s: String): String {
        // Patterns run in list order, each on the previous result, so a later pattern can narrow
        // an earlier match. A pattern with no match leaves the text as it was.
        var extractedTime = s
        conditionGetTimelinePlayer.acceptedConditionsGetMetadataTimeline.forEach { conditionPattern ->
            val regex = conditionPattern.toRegex()
            val match = regex.find(extractedTime)
            if (match != null) {
                val groupValues = match.groupValues
                // groupValues[0] is the whole match, so for a pattern without capture groups
                // last() returns the whole match.
                val timeString = groupValues.last()
                extractedTime = timeString
            }
        }
        return extractedTime
    }

    /**
     * STEP 2: Convert the time string (e.g., "01:30") to Total Seconds.
     * Returns a Long representing the duration in seconds.
     */
    private fun parseTimeToSeconds(s: String): Long {
        val parts = s.split(":")
        var totalSeconds = 0L
        if (parts.isNotEmpty()) {
            val hours: Int
            val minutes: Int
            val seconds: Int

            // Three colon-separated numbers anywhere in s select the hour form. For example,
            // "1:02:03" gives 3600 + 120 + 3 = 3723. Otherwise "01:30" gives 90. A part that is
            // not a plain integer makes the result 0, which callers do not report.
            if ("(\\d+):(\\d+):(\\d+)".toRegex().containsMatchIn(s)) {
                // Format HH:MM:SS
                hours = parts[0].toIntOrNull() ?: return 0L
                minutes = parts[1].toIntOrNull() ?: return 0L
                seconds = parts[2].toIntOrNull() ?: return 0L
            } else {
                // Format MM:SS
                hours = 0
                minutes = parts.first().toIntOrNull() ?: return 0L
                seconds = parts.last().toIntOrNull() ?: return 0L
            }
            // Convert to total seconds
            val hoursInSeconds = TimeUnit.HOURS.toSeconds(hours.toLong())
            val minutesInSeconds = TimeUnit.MINUTES.toSeconds(minutes.toLong())
            totalSeconds = hoursInSeconds + minutesInSeconds + seconds
        }
        return totalSeconds
    }

    /**
     * time is in milliseconds and dateDisplayed is wall-clock milliseconds. Updates go to
     * onBufferProgress, and remaining time goes to onProgress.
     */
    private fun notifyTimeUpdate(time: Long) {
        val dateDisplayed: Long = Date().time
        playerEventListener?.onBufferProgress(time, dateDisplayed)
    }

    private fun notifyTimeRemaining(time: Long) {
        val dateDisplayed: Long = Date().time
        playerEventListener?.onProgress(time, dateDisplayed)
    }

    // --- Setters and Helpers ---
    fun setConditionGetTimelinePlayer(conditionGetTimelinePlayer: ConditionGetTimelinePlayer) {
        this.conditionGetTimelinePlayer = conditionGetTimelinePlayer
    }

    fun setPlayerDataEventListener(sdkPlayerPelisOnGetDataEventListener: DownloadCallbacks.DownloadInfo) {
        this.playerDataEventListener = sdkPlayerPelisOnGetDataEventListener
    }

    fun setPlayerEventListener(sdkPlayerPelisOnEventListener: DownloadCallbacks.ProgressCallbacks) {
        this.playerEventListener = sdkPlayerPelisOnEventListener
    }

    /**
     * Sets counterFinished after 5 s. Each call starts another timer, and clearing the ViewModel
     * cancels any pending one.
     */
    fun counterGetTimeline() {
        viewModelScope.launch {
            delay(5000)
            setCounterFinished(true)
        }
    }

    /**
     * Does nothing until setConditionGetTimelinePlayer has run. A result of 0 seconds is never
     * reported.
     */
    fun processTimelineHtml(htmlToProcess: String) {
        conditionGetTimelinePlayer?.let { conditionGetTimelinePlayer ->
            // 1. Extract text
            val extractedTime = extractTimeText(conditionGetTimelinePlayer, htmlToProcess)

            // 2. Convert to seconds
            val seconds = parseTimeToSeconds(extractedTime)

            // 3. Convert Seconds to Milliseconds for notification
            if (seconds > 0) {
                // Holds truncated whole minutes, so 90 s gives 1. setValue requires the main
                // thread.
                _timelineSeconds.value = TimeUnit.SECONDS.toMinutes(seconds)

                // 90 s becomes 90000 ms.
                val milliseconds = TimeUnit.SECONDS.toMillis(seconds)
                notifyTimeUpdate(milliseconds)
            }
        }
    }

    /**
     * Same steps as processTimelineHtml.
     */
    fun processPlayerTimeline(playerName: String, htmlToProcess: String) {
        conditionGetTimelinePlayer?.let { conditionGetTimelinePlayer ->
            // 1. Extract text
            val extractedTime = extractTimeText(conditionGetTimelinePlayer, htmlToProcess)

            // 2. Convert to seconds
            val seconds = parseTimeToSeconds(extractedTime)

            // 3. Convert Seconds to Milliseconds for notification
            if (seconds > 0) {
                _timelineSeconds.value = TimeUnit.SECONDS.toMinutes(seconds)

                val milliseconds = TimeUnit.SECONDS.toMillis(seconds)
                notifyTimeUpdate(milliseconds)
            }
        }
    }

    /**
     * Reports through onProgress and leaves timelineSeconds unchanged.
     */
    fun processPlayerStoreTimeline(playerName: String, htmlToProcess: String) {
        conditionGetTimelinePlayer?.let { conditionGetTimelinePlayer ->
            // 1. Extract text
            val extractedTime = extractTimeText(conditionGetTimelinePlayer, htmlToProcess)

            val seconds = parseTimeToSeconds(extractedTime)

            // 3. Convert Seconds to Milliseconds for notification
            if (seconds > 0) {
                val milliseconds = TimeUnit.SECONDS.toMillis(seconds)
                notifyTimeRemaining(milliseconds)
            }
        }
    }

    fun setCounterFinished(bool: Boolean) {
        _counterFinished.value = bool
    }

    fun setTimelineEnabled(b: Boolean) {
        _timelineEnabled.value = b
    }

}
