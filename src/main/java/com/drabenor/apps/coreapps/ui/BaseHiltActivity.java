package com.drabenor.apps.coreapps.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.k1_2;

import d.b0_2;
import d.i_2;

import dagger.hilt.android.internal.managers.g_2;

import l7.d_2;
import l7.f_2;

public abstract class BaseHiltActivity extends AppCompatDialogFragment implements d_2 {

    private ContextWrapper contextWrapper;
    private boolean usesHiltFlag;
    /**
     * Volatile so the unsynchronized first check in b1 never sees a half-built manager.
     */
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Not cleared on detach; a re-attached instance keeps its first injection.
     */
    private boolean injected = false;

    public BaseHiltActivity() {
        super();
    }

    public BaseHiltActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContext() {
        // Wrapper and flag are computed together, once; later attaches reuse the first wrapper.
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

    @b0_2
    @i_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContext sets it; null passes the check as a first attach.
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

    @Override
    public LayoutInflater e1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.e1(savedInstanceState);
        // cloneInContext makes a new inflater, so the one from super is left unchanged for other
        // users.
        return inflater.cloneInContext(g_2.c(inflater, this));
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

    public void inject() {
        if (!injected) {
            // Set before injecting, so re-entry skips; l7.i_2.a(this) must yield an
            // ExtractVideoInfoFragment or the cast throws.
            injected = true;
            ((ActivityInjector) C0()).inject((ExtractVideoInfoFragment) l7.i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !usesHiltFlag) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
