/*
 * Supplies a string binding to Dagger: get() and the static provideKeySet() both return
 * CastsFragmentViewModelModule.KeyModule.provideKey(), and getInstance() hands out one shared
 * factory object held in a nested holder class.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySet implements Factory<String>
{
    @Override
    public String get ( )
    {
        return provideKeySet();
    }

    public static ViewModelKeySet getInstance ( )
    {
        return SingletonHolder.getInstance();
    }

    public static String provideKeySet ( )
    {
        // checkNotNullFromProvides throws if provideKey() returns null, so callers never receive
        // null from this factory.
        return Preconditions.checkNotNullFromProvides( CastsFragmentViewModelModule.KeyModule.provideKey() );
    }

    public static final class SingletonHolder
    {

        /**
         * The holder class is initialized only when getInstance() first runs, so the JVM's
         * class-initialization rules create INSTANCE lazily and exactly once, even across threads.
         */
        private static final ViewModelKeySet INSTANCE = new ViewModelKeySet();

        private SingletonHolder ( )
        {
        }

        public static ViewModelKeySet getInstance ( )
        {
            return INSTANCE;
        }

    }

}
