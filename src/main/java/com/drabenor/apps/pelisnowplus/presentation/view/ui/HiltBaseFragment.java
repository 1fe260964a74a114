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
 * Fragment base that wraps its context, injects members on attach, and checks that a second attach
 * uses the same activity.
 */
public abstract class HiltBaseFragment extends Fragment implements l7.d_2 {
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

  public HiltBaseFragment() {
    super();
  }

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Members are injected at most once per instance.
  public void injectOnce() {
    if (!injected) {
      // The flag is set before the cast and call, so a failing injection is not retried.
      injected = true;
      ((FavoritesListFragmentInjector) C0()).inject(l7.i_2.a(this));
    }
  }

  private ContextWrapper contextWrapper;

  private boolean contextChecked;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built once, and later calls keep it even if the base context changes.
      contextWrapper = dagger.hilt.android.internal.managers.g_2.b(super.z(), this);
      contextChecked = a_2.a(super.z());
    }
  }

  @Override
  public Context z() {
    // With a null base context and a false flag, this gives null. A true flag means the wrapper
    // already exists and is returned.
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
    // This is captured before ensureContextWrapper so the comparison sees the earlier attach's
    // wrapper, not a freshly built one.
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
    // Views inflated through the clone see the context from g_2.c instead of the inflater's
    // original context.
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
