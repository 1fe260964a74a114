package com.drabenor.apps.pelisnowplus.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.hilt.InstallIn;

import app.inject.h_2;

@h_2
@InstallIn( k7.a_2.class )
@j7.a_2( topLevelClass = DownloadVideosWorker.class )
public interface DownloadVideosWorkerModule
{
    /**
     * The key must equal DownloadVideosWorker's fully qualified name, because the Hilt worker
     * factory looks workers up by class name.
     */
    @y6.a_2
    @y7.d_2
    @y7.h_2 ( "com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorker" )
    WorkerAssistedFactory<? extends ListenableWorker> workerFactory ( DownloadVideosWorkerFactory workerFactory );
}
