/*
 * Builds Backup objects for Dagger. get() pulls a MoviesRepository, SeriesRepository and
 * FavoritesRepository from the stored providers and passes them to newInstance(), which calls the
 * Backup constructor with them in that order. Because newInstance() always uses new, every call
 * yields a separate Backup.
 */
package com.drabenor.apps.pelisnowplus.utilities;

import com.drabenor.apps.coreapps.repositories.FavoritesRepository;
import com.drabenor.apps.coreapps.repositories.MoviesRepository;
import com.drabenor.apps.coreapps.repositories.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentRepositoriesFactory implements Factory<Backup>
{
    private final Provider<MoviesRepository> moviesRepositoryProvider;

    private final Provider<SeriesRepository> seriesRepositoryProvider;

    private final Provider<FavoritesRepository> favoritesRepositoryProvider;

    /**
     * Providers are stored unchecked; a missing binding would only show up when get() calls them.
     */
    public ContentRepositoriesFactory ( Provider<MoviesRepository> moviesRepositoryProvider, Provider<SeriesRepository> seriesRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider )
    {
        this.moviesRepositoryProvider = moviesRepositoryProvider;
        this.seriesRepositoryProvider = seriesRepositoryProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    }

    public static ContentRepositoriesFactory create ( Provider<MoviesRepository> moviesRepositoryProvider, Provider<SeriesRepository> seriesRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider )
    {
        return new ContentRepositoriesFactory( moviesRepositoryProvider, seriesRepositoryProvider, favoritesRepositoryProvider );
    }

    /**
     * Static, so code that already holds the three repositories can build a Backup without any
     * providers; arguments go to the constructor in movies, series, favorites order.
     */
    public static Backup newInstance ( MoviesRepository moviesRepository, SeriesRepository seriesRepository, FavoritesRepository favoritesRepository )
    {
        return new Backup( moviesRepository, seriesRepository, favoritesRepository );
    }

    @Override
    public Backup get ( )
    {
        // The providers are queried once each per call, in argument order, so two get() calls
        // produce two Backups that may still share repository objects if the bindings return
        // shared ones.
        return newInstance( moviesRepositoryProvider.get(), seriesRepositoryProvider.get(), favoritesRepositoryProvider.get() );
    }
}
