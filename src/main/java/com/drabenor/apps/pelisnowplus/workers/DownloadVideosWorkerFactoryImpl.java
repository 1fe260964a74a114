/*
 * Implements the assisted worker factory by forwarding each create() call to a
 * DownloadVideosWorkerCreator, which constructs the worker and sets its injected fields.
 */
package com.drabenor.apps.pelisnowplus.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadVideosWorkerFactoryImpl implements DownloadVideosWorkerFactory
{
    private final DownloadVideosWorkerCreator delegateFactory;

    public DownloadVideosWorkerFactoryImpl ( DownloadVideosWorkerCreator delegateFactory )
    {
        this.delegateFactory = delegateFactory;
    }

    public static Provider<DownloadVideosWorkerFactory> create ( DownloadVideosWorkerCreator delegateFactory )
    {
        // InstanceFactory wraps this one new object, so the returned Provider hands back the same
        // factory on every get().
        return InstanceFactory.create( new DownloadVideosWorkerFactoryImpl( delegateFactory ) );
    }

    @Override
    public DownloadVideosWorker create ( Context appContext, WorkerParameters params )
    {
        // Each call yields a new worker whose fields have already been set by newWorker().
        return delegateFactory.newWorker( appContext, params );
    }

}
