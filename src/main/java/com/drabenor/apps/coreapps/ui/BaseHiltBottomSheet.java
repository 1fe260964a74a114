/*
 * Bottom sheet base class that wires Hilt into the fragment lifecycle. Either onAttach overload
 * wraps the host context through ensureContext and then performs a one-time injection via the
 * generated component, which it casts to BottomSheetInjector. The component comes from a
 * FragmentComponentManager built lazily under a lock. getContext hands out the stored wrapper,
 * inflaters are cloned over a Hilt wrapper, and the view model factory is Hilt's.
 */
package com.drabenor.apps.coreapps.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Created once by ensureContext and reused, so getContext and the onAttach check see the same
     * wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix is disabled, which lets getContext return the stored wrapper
     * after detach.
     */
    private boolean usesHiltFlag;
    /**
     * The double-checked locking in componentManager() needs volatile; without it the unlocked read may see a
     * partly built object.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Stops a second onAttach call, or a re-entrant call, from injecting twice.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Both the wrapper and the flag are set only when no wrapper exists yet. Later calls change
     * nothing.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so injected view models can be created for
        // this sheet.
        return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects attachment to a different activity than the one the existing wrapper came from.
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
        // The inflater gets its own Hilt wrapper over itself, so inflated views can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =  createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that componentManager calls once, under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before the call so a re-entrant inject skips. The unchecked cast needs this
            // instance to be a BottomSheetInfoDialogFragment.
            injected = true;
            ((BottomSheetInjector) generatedComponent()).inject((BottomSheetInfoDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the flag is false. Otherwise it
        // returns the wrapper, building it first if needed.
        if (super.getContext() == null  && !usesHiltFlag) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
