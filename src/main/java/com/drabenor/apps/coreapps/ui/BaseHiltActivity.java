/*
 * Dialog fragment base class that hooks Hilt injection into the fragment lifecycle. On attach it
 * wraps the host context in a Hilt context wrapper and then injects itself once through a lazily
 * built FragmentComponentManager. getContext returns that same wrapper, inflated views use a
 * wrapper made the same way, and view models come from Hilt's fragment factory. The component
 * manager is created on first use, from either generatedComponent or componentManager, and is then
 * shared for the life of the instance.
 */
package com.drabenor.apps.coreapps.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltActivity extends AppCompatDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Hilt wrapper around the base context. ensureContext builds it once and keeps it, so every
     * later call returns the same object.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from Hilt's flag: true when its getContext fix is disabled. In that case getContext
     * keeps returning the wrapper after detach instead of null.
     */
    private boolean usesHiltFlag;
    /**
     * Volatile so the unsynchronized first check in componentManager() never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to at most once per instance, even though both onAttach overloads call
     * inject.
     */
    private boolean injected = false;

    public BaseHiltActivity() {
        super();
    }

    public BaseHiltActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only on the first call. The flag is read from the same base context at
     * that moment and is never refreshed.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so this fragment's view models are
        // created through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when a wrapper already exists for a different activity, meaning this instance is
        // being attached again to a new host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment get a
        // context that can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per instance, from inside the lock in componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so re-entry skips; dagger.hilt.internal.UnsafeCasts.unsafeCast(this) must yield an
            // ExtractVideoInfoFragment or the cast throws.
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((ExtractVideoInfoFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true it falls through and returns the wrapper built earlier.
        if (super.getContext() == null && !usesHiltFlag) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
