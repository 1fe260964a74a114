package com.drabenor.apps.coreapps.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k1_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import d.b0_2;
import d.i_2;

import dagger.hilt.android.internal.managers.g_2;

import l7.d_2;
import l7.f_2;

public abstract class BaseHiltBottomSheet extends BottomSheetDialogFragment implements d_2 {

    private ContextWrapper contextWrapper;
    private boolean usesHiltFlag;
    /**
     * The double-checked locking in b1 needs volatile; without it the unlocked read may see a
     * partly built object.
     */
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object C0() {
        return b1().C0();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            usesHiltFlag = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public k1_2.b_2 N0() {
        return  dagger.hilt.android.internal.lifecycle.a_2.b(
                this, super.N0()
        );
    }

    @b0_2
    @i_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must be read before ensureContext; afterwards it would never be null and the
        // first-attach case would be lost.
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
        // cloneInContext returns a new inflater; the one from super stays unchanged.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final g_2 b1() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =  createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public void inject() {
        // Guards against the second onAttach overload, which may run for the same attach,
        // injecting twice.
        if (!injected) {
            injected = true;
            ((BottomSheetInjector) C0()).inject((BottomSheetInfoDialogFragment) l7.i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null, yet a true flag returns the wrapper kept from
        // attach.
        if (super.getContext() == null  && !usesHiltFlag) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
