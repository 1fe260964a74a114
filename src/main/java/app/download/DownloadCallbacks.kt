/*
 * Groups nested callback contracts for one download: progress and completion reporting, error
 * delivery, a live view of bytes and speed, and a description of the download.
 */
package app.download

import app.model.ConditionGetTimelinePlayer
import app.model.PlayerPelisSettingWebPlayer

// Callback interfaces
interface DownloadCallbacks {
    interface ProgressCallbacks {
        fun onComplete()
        fun onProgress(downloadedBytes: Long, totalBytes: Long)
        /**
         * Buffered progress is reported apart from downloaded progress, each against its own
         * totalBytes argument.
         */
        fun onBufferProgress(bufferedBytes: Long, totalBytes: Long)
    }

    interface ErrorCallback {
        fun onError(e: Exception)
    }

    interface PlaybackState {
        fun getDownloadedBytes(): Long
        fun getTotalBytes(): Long
        fun getSpeed(): Int
        fun release()
    }

    interface DownloadInfo {
        fun getUrl(): String
        fun getFilePath(): String
        fun getName(): String
        fun getState(): Int
        fun getError(): ConditionGetTimelinePlayer?
        fun getRequestOptions(): PlayerPelisSettingWebPlayer
    }
}
