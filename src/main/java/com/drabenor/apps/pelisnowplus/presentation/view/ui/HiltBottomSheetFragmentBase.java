package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.a_2;

import l7.f_2;

/**
 * Bottom sheet base that injects through ContentActivityInjector, wraps its context, and checks
 * that each attach uses the same activity.
 */
public abstract class HiltBottomSheetFragmentBase extends com.google.android.material.bottomsheet.b_2 implements l7.d_2 {
  private volatile dagger.hilt.android.internal.managers.g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public dagger.hilt.android.internal.managers.g_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.g_2(this);
  }

  @Override
  public final Object C0() {
    return b1().C0();
  }

  // Members are injected at most once per instance.
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((ContentActivityInjector) C0()).injectContentActivity(l7.i_2.a(this));
    }
  }

  private ContextWrapper contextWrapper;

  private boolean contextChecked;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper and contextChecked are set together, only on the first call.
      contextWrapper = dagger.hilt.android.internal.managers.g_2.b(super.z(), this);
      contextChecked = a_2.a(super.z());
    }
  }

  @Override
  public Context z() {
    // This returns null only without a base context and with the flag false. Otherwise it returns
    // the single wrapper.
    if (super.z() == null && !contextChecked) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @d.i_2
  public void Q0(Context context) {
    super.Q0(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  @d.b0_2
  @d.i_2
  public void P0(Activity activity) {
    super.P0(activity);
    // This reads the wrapper left by any earlier attach before ensureContextWrapper runs. On the
    // first attach it is null, so the check passes.
    ContextWrapper wrappedContext = contextWrapper;
    f_2.d(wrappedContext == null
        || dagger.hilt.android.internal.managers.g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater e1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.e1(savedInstanceState);
    // Inflated views get the context from g_2.c rather than the inflater's own context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g_2.c(inflater, this));
  }

  @Override
  public androidx.lifecycle.k1_2.b_2 N0() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.N0());
  }

  @Override
  public final dagger.hilt.android.internal.managers.g_2 b1() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
