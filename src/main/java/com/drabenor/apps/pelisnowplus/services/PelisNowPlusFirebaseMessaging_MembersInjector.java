/*
 * Sets the three repository fields of a PelisNowPlusFirebaseMessaging from providers stored at
 * construction. injectMembers() asks each provider for a value at call time and writes it through
 * one static setter per field. The static setters can also be called on their own with a value
 * already in hand, which sets just that one field.
 */
package com.drabenor.apps.pelisnowplus.services;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;
import com.drabenor.apps.coreapps.repositories.SagasRepository;
import com.drabenor.apps.coreapps.repositories.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class PelisNowPlusFirebaseMessaging_MembersInjector implements MembersInjector<PelisNowPlusFirebaseMessaging>
{
    /**
     * Providers are kept instead of values, so each injectMembers() call obtains its repositories
     * at that moment; whether they are new or shared objects depends on each provider's binding.
     */
    private final Provider<MoviesRepository> moviesRepositoryProvider;

    private final Provider<SeriesRepository> seriesRepositoryProvider;

    private final Provider<SagasRepository> sagasRepositoryProvider;

    public PelisNowPlusFirebaseMessaging_MembersInjector ( Provider<MoviesRepository> moviesRepositoryProvider, Provider<SeriesRepository> seriesRepositoryProvider, Provider<SagasRepository> sagasRepositoryProvider )
    {
        this.moviesRepositoryProvider = moviesRepositoryProvider;
        this.seriesRepositoryProvider = seriesRepositoryProvider;
        this.sagasRepositoryProvider = sagasRepositoryProvider;
    }

    /**
     * Same as calling the constructor; the three providers are stored as given, with no null
     * checks.
     */
    public static MembersInjector<PelisNowPlusFirebaseMessaging> create ( Provider<MoviesRepository> moviesRepositoryProvider, Provider<SeriesRepository> seriesRepositoryProvider, Provider<SagasRepository> sagasRepositoryProvider )
    {
        return new PelisNowPlusFirebaseMessaging_MembersInjector( moviesRepositoryProvider, seriesRepositoryProvider, sagasRepositoryProvider );
    }

    /**
     * The annotation names the field this setter writes; the assignment overwrites any value set
     * earlier.
     */
    @InjectedFieldSignature( "com.drabenor.apps.pelisnowplus.services.PelisNowPlusFirebaseMessaging.moviesRepository" )
    public static void injectMoviesRepository ( PelisNowPlusFirebaseMessaging instance, MoviesRepository moviesRepository )
    {
        instance.moviesRepository = moviesRepository;
    }

    @InjectedFieldSignature( "com.drabenor.apps.pelisnowplus.services.PelisNowPlusFirebaseMessaging.sagasRepository" )
    public static void injectSagasRepository ( PelisNowPlusFirebaseMessaging instance, SagasRepository sagasRepository )
    {
        instance.sagasRepository = sagasRepository;
    }

    @InjectedFieldSignature( "com.drabenor.apps.pelisnowplus.services.PelisNowPlusFirebaseMessaging.seriesRepository" )
    public static void injectSeriesRepository ( PelisNowPlusFirebaseMessaging instance, SeriesRepository seriesRepository )
    {
        instance.seriesRepository = seriesRepository;
    }

    @Override
    public void injectMembers ( PelisNowPlusFirebaseMessaging instance )
    {
        // Order is movies, then series, then sagas; if, say, the series provider throws,
        // moviesRepository is already set while seriesRepository and sagasRepository stay unset.
        injectMoviesRepository( instance, this.moviesRepositoryProvider.get() );
        injectSeriesRepository( instance, this.seriesRepositoryProvider.get() );
        injectSagasRepository( instance, this.sagasRepositoryProvider.get() );
    }
}
