/*
 * An AppCompat activity base that hooks Hilt member injection onto the activity's
 * context-available callback. Both constructors register that callback. inject runs at most once
 * per instance and uses the activity component reached through generatedComponent. The component
 * manager is created lazily under double-checked locking and also backs the Hilt view model
 * factory.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

public abstract class HiltAppCompatActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked read in componentManager sees a manager that is fully constructed.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject. It is set before the injector call, so even a failing injection is attempted
     * only once.
     */
    private boolean injected = false;

    public HiltAppCompatActivity() {
        super();
        // Each constructor must register the listener. A new constructor that skips setupInjection
        // would leave the activity uninjected.
        setupInjection();
    }

    public HiltAppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
        setupInjection();
    }

    private void setupInjection() {
        // Fires when the activity's context becomes available. The injected flag makes any repeat
        // firing a no-op.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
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
        // Wraps the default factory so Hilt view models are built from the activity component.
        // Other view models still go to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The first null check avoids locking once the manager exists. The check inside the lock
        // keeps creation to a single instance under contention.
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
            // Marks the activity injected before casting the component and calling its injector.
            injected = true;
            ((DownloadNewContentActivityInjector) generatedComponent()).injectDownloadNewContentActivity((DownloadNewContentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
