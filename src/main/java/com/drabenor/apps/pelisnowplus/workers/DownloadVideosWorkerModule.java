/*
 * Binds DownloadVideosWorkerFactory into a singleton-component map of worker factories keyed by
 * string, so that a lookup by the worker's class name finds this factory.
 */
package com.drabenor.apps.pelisnowplus.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.hilt.InstallIn;

import dagger.Module;

@Module
@InstallIn( dagger.hilt.components.SingletonComponent.class )
@dagger.hilt.codegen.OriginatingElement( topLevelClass = DownloadVideosWorker.class )
public interface DownloadVideosWorkerModule
{
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey ( "com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorker" )
    WorkerAssistedFactory<? extends ListenableWorker> workerFactory ( DownloadVideosWorkerFactory workerFactory );
}
