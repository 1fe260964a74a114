/*
 * Builds DownloadVideosWorker through the factory of the app's WorkManager configuration, with the
 * preferences JSON that Home passes, and runs doWork to check its two outcomes. One outcome is
 * success, with the catalogue stored in the movies repository; the other is a retry when the
 * catalogue file cannot be found. worker() assembles WorkerParameters by hand, and run() drives
 * doWork off the test thread until it completes.
 */
package com.drabenor.apps.pelisnowplus.workers

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.model2.PreferencesServer
import com.drabenor.apps.coreapps.utils.toJson2
import com.drabenor.apps.pelisnowplus.PelisNowPlusApp
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeActivityViewModel
import com.drabenor.apps.pelisnowplus.runUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DownloadVideosWorkerTest {

    /** The worker as the app's WorkManager configuration builds it, with the input Home gives it. */
    @Test
    fun theFullCatalogueFileIsDownloadedAndStored() {
        LocalHosts.start()
        val worker = worker(PreferencesServer(dataST = 3, mediaFFileFCoreId = "42"))
        val result = run(worker)
        // The cast throws if doWork returned retry or failure, and the output key must match the
        // worker's key exactly.
        assertTrue((result as ListenableWorker.Result.Success).outputData.getBoolean("isSuccessfull", false))
        assertEquals("La otra orilla", runBlocking { worker.moviesRepository.getMovieById(1002) }?.title)
    }

    /** A catalogue file missing from Storage gives no JSON to import: the worker asks for a retry. */
    @Test
    fun aMissingCatalogueFileAsksForARetry() {
        val result = run(worker(PreferencesServer(dataST = 2, nContentFullCDS = "no-such-catalogue")))
        assertEquals(ListenableWorker.Result.retry(), result)
    }

    private fun worker(preferences: PreferencesServer): DownloadVideosWorker {
        val input = Data.Builder().putString(
            HomeActivityViewModel.KEY_PREFERENCES_SERVER, toJson2(preferences)
        ).build()
        // An already completed future, returned by both the progress and foreground updaters, so
        // any setProgress or setForeground call finishes at once without a WorkManager instance.
        val done = SettableFuture.create<Void>().apply { set(null) }
        val executor = Executors.newSingleThreadExecutor()
        val factory = (app as PelisNowPlusApp).workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), input, listOf("TAG_PROGRESS"), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> done }, { _, _, _ -> done },
        )
        // createWorkerWithDefaultFallback tries the app's factory first and falls back to the
        // reflective constructor only if that factory returns null.
        return factory.createWorkerWithDefaultFallback(app, DownloadVideosWorker::class.java.name, params) as DownloadVideosWorker
    }

    private fun run(worker: DownloadVideosWorker): ListenableWorker.Result {
        // Running on IO keeps the test thread free for runUntil; await then returns the finished
        // result or rethrows what doWork threw.
        val work = CoroutineScope(Dispatchers.IO).async { worker.doWork() }
        runUntil { work.isCompleted }
        return runBlocking { work.await() }
    }
}
