/*
 * Sets a DownloadVideosWorker's moviesRepository and downloadJsonDataSource fields.
 * injectMembers() sets both from the stored providers at call time. The static setters set one
 * field each from a value the caller already has, and DownloadVideosWorkerCreator.newWorker()
 * calls them directly instead of going through injectMembers().
 */
package com.drabenor.apps.pelisnowplus.workers;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.video.VideoContentLoader;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class DownloadVideosWorker_MembersInjector implements MembersInjector<DownloadVideosWorker>
{
    /**
     * Queried on each injectMembers() call, not at construction, so the repository is obtained
     * only when a worker is injected.
     */
    private final Provider<MoviesRepository> moviesRepositoryProvider;

    /**
     * Supplies VideoContentLoader values for the field named downloadJsonDataSource.
     */
    private final Provider<VideoContentLoader> downloadJsonDataSourceProvider;

    public DownloadVideosWorker_MembersInjector ( Provider<MoviesRepository> moviesRepositoryProvider, Provider<VideoContentLoader> downloadJsonDataSourceProvider )
    {
        this.moviesRepositoryProvider = moviesRepositoryProvider;
        this.downloadJsonDataSourceProvider = downloadJsonDataSourceProvider;
    }

    public static MembersInjector<DownloadVideosWorker> create ( Provider<MoviesRepository> moviesRepositoryProvider, Provider<VideoContentLoader> downloadJsonDataSourceProvider )
    {
        return new DownloadVideosWorker_MembersInjector( moviesRepositoryProvider, downloadJsonDataSourceProvider );
    }

    /**
     * Assigns the worker's field directly, so that field has to be visible from this package; any
     * earlier value is overwritten.
     */
    @InjectedFieldSignature( "com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorker.downloadJsonDataSource" )
    public static void injectDownloadJsonDataSource ( DownloadVideosWorker instance, VideoContentLoader downloadJsonDataSource )
    {
        instance.downloadJsonDataSource = downloadJsonDataSource;
    }

    @InjectedFieldSignature( "com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorker.moviesRepository" )
    public static void injectMoviesRepository ( DownloadVideosWorker instance, MoviesRepository moviesRepository )
    {
        instance.moviesRepository = moviesRepository;
    }

    @Override
    public void injectMembers ( DownloadVideosWorker instance )
    {
        // Same order as newWorker(): repository first, then loader; if the loader provider throws,
        // moviesRepository is already set while downloadJsonDataSource stays unset.
        injectMoviesRepository( instance, moviesRepositoryProvider.get() );
        injectDownloadJsonDataSource( instance, downloadJsonDataSourceProvider.get() );
    }
}
