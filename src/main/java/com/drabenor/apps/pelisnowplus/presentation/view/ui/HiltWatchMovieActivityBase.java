/*
 * An AppCompat activity base that runs Hilt member injection once the activity's context becomes
 * available, by registering a listener from its only constructor. inject is guarded by a flag so
 * it runs once. The activity component manager is created lazily under double-checked locking and
 * serves both generatedComponent and the Hilt view model factory.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

public abstract class HiltWatchMovieActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile is required for the double-checked creation in componentManager to publish safely.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set on the first inject call. Later calls return without touching the component.
     */
    private boolean injected = false;

    public HiltWatchMovieActivityBase() {
        super();
        // Registering here ties injection to construction. Any added constructor has to call
        // setupInjection too.
        setupInjection();
    }

    private void setupInjection() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs when the context becomes available. A repeat call does nothing because of
                // the injected flag.
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt view models resolve from this activity's component, with the default factory
        // used for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager is set. The inner check stops a second
        // creation when two threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag flips first, so injection is attempted at most once per instance.
            injected = true;
            ((WatchMovieDirectlyActivityComponent) generatedComponent()).injectWatchMovieDirectly((WatchMovieDirectlyActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
