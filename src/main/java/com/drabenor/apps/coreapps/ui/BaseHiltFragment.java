/*
 * Plain Fragment base class with the same Hilt setup as the dialog bases. Attaching wraps the base
 * context, checks that the host activity has not changed, and then injects once by casting the
 * generated component to FragmentInjector with this fragment as a ContentSyncFragment. The
 * FragmentComponentManager is built lazily with double-checked locking. The stored wrapper backs
 * getContext and each cloned layout inflater.
 */
package com.drabenor.apps.coreapps.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Hilt context wrapper, built on first need and then kept for the life of the instance.
     */
    private ContextWrapper contextWrapper;
    /**
     * Mirrors Hilt's flag for a disabled getContext fix. When it is true, getContext does not
     * return null after detach.
     */
    private boolean usesHiltFlag;
    /**
     * Volatile so a thread that skips the lock in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Once true, inject does nothing, so the two onAttach paths and any repeat attach inject only
     * once.
     */
    private boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int contentLayoutId) {
        // Passes the layout id to Fragment, which inflates it as this fragment's view.
        super(contentLayoutId);
    }

    /**
     * The first call fixes both the wrapper and the flag. Later calls return at once.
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
        // Swaps in Hilt's fragment factory around the default one for this fragment's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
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
     * Runs once per instance, inside componentManager's lock. Subclasses may override it to supply
     * a different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws when the existing wrapper's activity differs from the new one, so a retained
        // fragment cannot move to a new host.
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

    public void inject() {
        if (!injected) {
            // Marked before injecting so re-entry is skipped. The unchecked cast only succeeds
            // when this instance is a ContentSyncFragment.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((ContentSyncFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper over the inflater, not the stored one, gives inflated views a Hilt-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Example: before attach, the base context is null and the flag is still false, so this
        // returns null rather than building a wrapper.
        if (super.getContext() == null && !usesHiltFlag) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
