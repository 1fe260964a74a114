/*
 * Adds Hilt injection to the app's base fragment. On attach, the host context is wrapped in a
 * component-aware wrapper and the fragment's members are then injected once through its component.
 * The component manager is built lazily under double-checked locking. generatedComponent, inject
 * and the view model factory all share it. Layout inflation and getContext both return wrappers
 * tied to this fragment, so inflated views and context callers reach the fragment's component.
 * Injection runs inside onAttach, after the wrapper has been created from the attached host.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends com.drabenor.apps.coreapps.base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or the first getContext call creates it. After that the same
     * wrapper is reused for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Holds whatever isFragmentGetContextFixDisabled reports when the wrapper is first created.
     * getContext reads it when the fragment has no host context.
     */
    private boolean hiltContextEnabled;
    /**
     * Makes inject a one-shot. Later attaches or direct calls skip the injector.
     */
    private boolean injected = false;

    private void initComponentContext() {
        // Only the first call builds the wrapper. A later attach keeps the first one, which is why
        // onAttach(Activity) checks that the activity is unchanged.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @MainThread @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // Passes on the first attach (no wrapper yet) or on re-attach to the same activity. A
        // different activity throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a fragment wrapper, so views inflated by this fragment see
        // its component through their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked check is the fast path, and the second check inside
        // the lock stops two threads from each creating a manager.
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
     * Overridable hook. componentManager calls it at most once per instance.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a failed injection is not retried on
            // the next attach.
            injected = true;
            ((InjectedFragment_GeneratedInjector) generatedComponent()).injectInjectedFragment((InjectedFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, no context is returned unless the getContext fix flag says otherwise.
        if (super.getContext() == null && !hiltContextEnabled) {
            return null;
        }
        // This can run before onAttach. If so, it builds the wrapper from whatever
        // super.getContext() returns at that moment.
        initComponentContext();
        return componentContext;
    }
}
