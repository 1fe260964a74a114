package com.drabenor.apps.coreapps.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.k1_2;

import d.b0_2;
import d.i_2;

import dagger.hilt.android.internal.managers.g_2;

import l7.d_2;
import l7.f_2;

public abstract class BaseHiltFragment extends Fragment implements d_2 {

    private ContextWrapper contextWrapper;
    private boolean usesHiltFlag;
    /**
     * Volatile so a thread that skips the lock in b1 sees a fully built manager.
     */
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Never reset, so injection happens once per instance even across detach and re-attach.
     */
    private boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            usesHiltFlag = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object C0() {
        return b1().C0();
    }

    @Override
    public k1_2.b_2 N0() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(
                this, super.N0());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final g_2 b1() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @b0_2
    @i_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContext, which fills the field; null means this is the first attach.
        ContextWrapper wrapper = contextWrapper;
        f_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @i_2
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call this, and one attach can run both; the flag keeps it to one
        // pass.
        if (!injected) {
            injected = true;
            ((FragmentInjector) C0()).inject((ContentSyncFragment) l7.i_2.a(this));
        }
    }

    @Override
    public LayoutInflater e1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.e1(savedInstanceState);
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null instead of
        // building a wrapper.
        if (super.getContext() == null && !usesHiltFlag) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
