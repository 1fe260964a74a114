/*
 * Base for a Firebase messaging service that creates its Hilt component manager on first use and
 * injects the concrete service's fields when the service is created. componentManager() builds the
 * ServiceComponentManager under a lock. injectIfNeeded() casts the generated component to
 * FirebaseMessagingInjector and injects this object as a PelisNowPlusFirebaseMessaging.
 */
package com.drabenor.apps.pelisnowplus.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder
{

    private volatile ServiceComponentManager component;

    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent ( )
    {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate ( )
    {
        // Injection runs before super.onCreate(), so the fields are already set while the parent's
        // creation code runs.
        injectIfNeeded();

        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager ( )
    {
        // Double-checked locking: the field is volatile, so the unlocked first check sees a fully
        // built manager, and the second check inside the lock keeps two threads from each creating
        // one.
        if ( component == null )
            synchronized ( componentLock )
            {
                if ( component == null )
                    component = createComponentManager();

            }

        return component;
    }

    public ServiceComponentManager createComponentManager ( )
    {
        return new ServiceComponentManager( this );
    }

    public void injectIfNeeded ( )
    {
        // The flag turns repeat calls into no-ops, so fields are injected at most once; this
        // object must really be a PelisNowPlusFirebaseMessaging, or the cast fails.
        if ( !injected )
        {
            injected = true;

            ( (FirebaseMessagingInjector) generatedComponent() ).injectMembers( (PelisNowPlusFirebaseMessaging) dagger.hilt.internal.UnsafeCasts.unsafeCast( this ) );
        }
    }

}
