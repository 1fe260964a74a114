/*
 * Assisted factory type, implemented by DownloadVideosWorkerFactoryImpl, that builds a
 * DownloadVideosWorker from a context and WorkerParameters.
 */
package com.drabenor.apps.pelisnowplus.workers;

import androidx.hilt.work.WorkerAssistedFactory;

@dagger.assisted.AssistedFactory
public interface DownloadVideosWorkerFactory extends WorkerAssistedFactory<DownloadVideosWorker>
{
}
