/*
 * Builds DownloadVideosWorker instances from a context and WorkerParameters and then fills the
 * worker's moviesRepository and downloadJsonDataSource fields from stored providers. newWorker()
 * is the path DownloadVideosWorkerFactoryImpl uses: it constructs through createWorker() and then
 * calls the static setters of DownloadVideosWorker_MembersInjector, so both fields are set only
 * after the constructor has returned.
 */
package com.drabenor.apps.pelisnowplus.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.video.VideoContentLoader;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadVideosWorkerCreator
{
    private final Provider<MoviesRepository> moviesRepositoryProvider;

    /**
     * Supplies VideoContentLoader values that end up in the worker's downloadJsonDataSource field.
     */
    private final Provider<VideoContentLoader> downloadJsonDataSourceProvider;

    public DownloadVideosWorkerCreator ( Provider<MoviesRepository> moviesRepositoryProvider, Provider<VideoContentLoader> downloadJsonDataSourceProvider )
    {
        this.moviesRepositoryProvider = moviesRepositoryProvider;
        this.downloadJsonDataSourceProvider = downloadJsonDataSourceProvider;
    }

    public static DownloadVideosWorkerCreator create ( Provider<MoviesRepository> moviesRepositoryProvider, Provider<VideoContentLoader> downloadJsonDataSourceProvider )
    {
        return new DownloadVideosWorkerCreator( moviesRepositoryProvider, downloadJsonDataSourceProvider );
    }

    /**
     * Constructs only; a worker obtained from this method alone has both injected fields unset.
     */
    public static DownloadVideosWorker createWorker ( Context context, WorkerParameters parameters )
    {
        return new DownloadVideosWorker( context, parameters );
    }

    public DownloadVideosWorker newWorker ( Context context, WorkerParameters parameters )
    {
        DownloadVideosWorker instance = createWorker( context, parameters );

        // Because the fields are set after construction, the worker's constructor cannot use them;
        // they are filled before newWorker() returns the worker.
        DownloadVideosWorker_MembersInjector.injectMoviesRepository( instance, moviesRepositoryProvider.get() );

        DownloadVideosWorker_MembersInjector.injectDownloadJsonDataSource( instance, downloadJsonDataSourceProvider.get() );

        return instance;
    }
}
