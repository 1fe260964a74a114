package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.utils.toJson2
import com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorker
import app.model2.PostList
import app.model2.PreferencesServer
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class HomeActivityViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moviesRepository: MoviesRepository,
) : ViewModel() {

    // progress value shown in the UI
    private val progressData: MutableLiveData<Int> = MutableLiveData()
    val progress: LiveData<Int>
        get() = progressData

    // used to show loading state while the content is collected
    // from the repository
    private val loadingData: MutableLiveData<Boolean> = MutableLiveData()
    val stateGetRemotJson: LiveData<Boolean>
        get() = loadingData

    // 1 no internet, 2 sign in again, 3 content ready, 4 fetching the full content
    private val stateDownloadData: MutableLiveData<Int> = MutableLiveData()
    val stateDownload: LiveData<Int>
        get() = stateDownloadData

    fun updateStateDownload(state: Int) {
        stateDownloadData.postValue(state)
    }

    // The downloaded videos are now in the database: state 3 makes the screen reload from it.
    fun getVideosFromDB() {
        updateStateDownload(3)
    }

    private val workManager = WorkManager.getInstance(context)

    // information status of schedule request
    val workInfoFlow = workManager.getWorkInfosByTagLiveData("TAG_PROGRESS")

    fun getWorkerInfoByTag(preferencesServer: PreferencesServer) {
        val data = Data.Builder().apply {
            // The server preferences travel to the worker as one JSON string, and WorkManager
            // rejects input Data above its size limit.
            put(KEY_PREFERENCES_SERVER, toJson2(preferencesServer))
        }.build()

        // network constraint
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // request
        val downloadVideoRequest = OneTimeWorkRequestBuilder<DownloadVideosWorker>()
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                40000L,
                TimeUnit.MILLISECONDS
            )
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(constraints)
            .setInputData(data)
            .addTag("TAG_PROGRESS")
            .build()

        // KEEP drops this request while a download with WORK_NAME is still pending or running, so
        // a new preferencesServer only takes effect after that one finishes or is cancelled.
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, downloadVideoRequest)
    }

    fun getFullContentJsonFromCloud() {
        // collect the content from the repository
        viewModelScope.launch {
            moviesRepository.contentFlow().collect {
                // Other emitted types are ignored and leave loading unchanged.
                when (it) {
                    // no content, stop loading
                    null -> {
                        loadingData.postValue(false)
                    }
                    // fetch content from url and update loading state
                    is String -> {
                        loadingData.postValue(moviesRepository.fetchContent(contentUrl = it))
                    }
                    // save posts and update loading state
                    is PostList -> {
                        loadingData.postValue(moviesRepository.saveContent(postList = it))
                    }
                }
            }
        }
    }

    fun setProgress(value: Int) {
        // setValue must be called on the main thread.
        progressData.value = value
    }

    fun cancelVideosDownload() {
        workManager.cancelUniqueWork(WORK_NAME)
        // pruneWork clears every finished record, not just this download's, so workInfoFlow may lose
        // earlier states.
        workManager.pruneWork()
    }

    companion object {

        /**
         * Request parameters
         */
        const val KEY_PREFERENCES_SERVER = "preferences_server"
        const val WORK_NAME = "download_videos_work"
    }
}
