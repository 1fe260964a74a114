/*
 * Downloads a JSON catalogue of movies from one of two sources and imports it through the movies
 * repository, running as a foreground WorkManager job. doWork first tries to promote itself to the
 * foreground, then reads the server preferences from the input data to pick the source. It then
 * takes the first emission of a channel-backed flow and hands non-empty JSON to the repository. An
 * empty download or a failed import returns retry, leaving rescheduling to WorkManager.
 */
package com.drabenor.apps.pelisnowplus.workers

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.utils.GsonUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import app.model2.PreferencesServer
import timber.log.Timber
import app.video.VideoContentLoader

@ExperimentalCoroutinesApi
@HiltWorker
class DownloadVideosWorker @AssistedInject constructor(
    @Assisted
    context: Context,
    @Assisted
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var moviesRepository: MoviesRepository

    @Inject
    lateinit var downloadJsonDataSource: VideoContentLoader

    /**
     * The loader receives this producer scope so it can emit into the flow. awaitClose keeps the
     * channel open until the collector cancels, which firstOrNull does after the first value, and
     * then clears the loader's disposables.
     */
    private fun downloadVideosJsonFromFirebase(pathChild: String): Flow<String?> {
        return channelFlow {
            downloadJsonDataSource.loadContentFromStorage(pathChild, this)
            awaitClose {
                downloadJsonDataSource.disposables.clear()
            }
        }
    }

    /**
     * Same channel lifecycle as the Firebase variant, but the source is a URL built from the given
     * file id.
     */
    private fun downloadVideosJsonMediafire(fileId: String): Flow<String?> {
        return channelFlow {
            val urlDownload = "https://www.mediafire.com/file/$fileId/core_contents.json/file"
            downloadJsonDataSource.loadContentFromUrl(this, urlDownload)
            awaitClose {
                downloadJsonDataSource.disposables.clear()
            }
        }
    }

    private suspend fun importVideosJson(json: String): Boolean {
        return moviesRepository.saveMoviesJson(json, false)
    }

    override suspend fun doWork(): Result {
        // A failure to go foreground is only recorded, not rethrown, so the download still runs as
        // plain background work. API 31+ can refuse with
        // ForegroundServiceStartNotAllowedException, while older levels catch
        // IllegalStateException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                setForeground(getForegroundInfo())
            } catch (error: ForegroundServiceStartNotAllowedException) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        } else {
            try {
                setForeground(getForegroundInfo())
            } catch (error: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }

        // A missing input key falls back to an empty JSON object, so parsing still yields an
        // instance whose fields keep the class's defaults.
        val preferencesServerTxt = inputData.getString("preferences_server")
        val preferencesServer = GsonUtils.fromJson<PreferencesServer>(
            preferencesServerTxt ?: "{}",
            PreferencesServer::class.java
        )
        Timber.tag("Timber").d("preferencesServer $preferencesServer")

        // dataST 2 selects the Firebase download, any other value the Mediafire one
        val outputVideoJson = when {
            preferencesServer.dataST != 2 ->
                downloadVideosJsonMediafire(preferencesServer.mediaFFileFCoreId).firstOrNull()

            else -> downloadVideosJsonFromFirebase(preferencesServer.nContentFullCDS).firstOrNull()
        }

        Timber.tag("Timber").d("resultData: ${outputVideoJson?.isNotEmpty()}")
        // Null means the flow ended without emitting, and an empty string means no content, so
        // neither is imported.
        if (outputVideoJson.isNullOrEmpty()) {
            Timber.tag("Timber").d("DownloadVideosWorker retry()")
            return Result.retry()
        }

        var resultImport = false
        // resultImport mirrors the import result so the success output can carry it under the
        // "isSuccessfull" key.
        return if (importVideosJson(outputVideoJson).also { isSuccess -> resultImport = isSuccess }) {
            val outputData = Data.Builder()
                .putBoolean("isSuccessfull", resultImport)
                .build()
            NotificationHelper.buildNotification(
                title = "🎬Nuevas pelis🎬",
                message = "Nuevo contenido disponible \uD83E\uDD73",
                ctx = applicationContext
            )
            Result.success(outputData)
        } else {
            Timber.tag("Timber").d("DownloadVideosWorker retry()")
            Result.retry()
        }
    }

    /**
     * Uses NotificationHelper.NOTIFICATION_ID, so the foreground notification keeps a fixed id.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = NotificationHelper.buildNotification(
            message = "Agregando nuevas pelis\uD83C\uDFAC \uD83E\uDD73",
            ctx = applicationContext
        )
        return ForegroundInfo(NotificationHelper.NOTIFICATION_ID, notification)
    }
}
