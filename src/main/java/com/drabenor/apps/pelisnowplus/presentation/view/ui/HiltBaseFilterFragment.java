package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.a_2;

import l7.f_2;

/**
 * Fragment base for filter screens that injects through FilterProducersFragmentInjector, wraps its
 * context, and checks that reattachment keeps the same activity.
 */
public abstract class HiltBaseFilterFragment extends Fragment implements l7.d_2 {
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

  public HiltBaseFilterFragment() {
    super();
  }

  public HiltBaseFilterFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Members are injected at most once per instance.
  public void injectOnce() {
    if (!injected) {
      // Setting the flag before the call means a thrown injection is never attempted again.
      injected = true;
      ((FilterProducersFragmentInjector) C0()).inject(l7.i_2.a(this));
    }
  }

  private ContextWrapper contextWrapper;

  private boolean contextChecked;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // contextChecked stays false until this first build and keeps its value afterwards.
      contextWrapper = dagger.hilt.android.internal.managers.g_2.b(super.z(), this);
      contextChecked = a_2.a(super.z());
    }
  }

  @Override
  public Context z() {
    // Example: a null base context with the flag false yields null. When the flag is true, the
    // stored wrapper is returned.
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
    // This must come before ensureContextWrapper. Reading it afterwards would compare the activity
    // with a wrapper just built for it.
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
    // The cloned inflater uses the context from g_2.c, not the original one.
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
