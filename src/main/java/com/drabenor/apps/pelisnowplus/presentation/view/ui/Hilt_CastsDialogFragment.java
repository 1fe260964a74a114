package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import l7.f_2;

/**
 * Base for CastsDialogFragment. Injection happens on attach, once per instance, through
 * CastsDialogFragment_GeneratedInjector.
 */
public abstract class Hilt_CastsDialogFragment extends BottomSheetDialogFragment implements l7.d_2 {
  /**
   * This is volatile so that a reader skipping the lock in b1() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /** Wrapped context handed out by {@link #z()}. */
  private ContextWrapper contextWrapper;

  /**
   * This is written only on the wrapper's first creation, and z() reads it.
   */
  private boolean hasParentContext;

  /** Ensures that the {@code contextWrapper} is created. */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.z(), this);
      hasParentContext = FragmentGetContextFix.a(super.z());
    }
  }

  @Override
  public final Object C0() {
    return b1().C0();
  }

  @Override
  public ViewModelProvider.Factory N0() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.b(this, super.N0());
  }

  @Override
  public final FragmentComponentManager b1() {
    // Double-checked locking ensures that exactly one manager is created, even with concurrent
    // first calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @d.i_2
  @d.b0_2
  public void P0(Activity activity) {
    super.P0(activity);

    // This is read before ensureContextWrapper so that a later attach is compared with the first
    // wrapper. A null value passes.
    ContextWrapper wrapper = contextWrapper;
    f_2.d(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  @d.i_2
  public void Q0(Context context) {
    super.Q0(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the call, so P0 and Q0 together inject once and a failed injection
      // is not repeated.
      injected = true;
      ((CastsDialogFragment_GeneratedInjector) C0())
          .injectCastDialog((CastsDialogFragment) l7.i_2.a(this));
    }
  }

  // Hands out the component context wrapper instead of the base context.
  @Override
  public Context z() {
    // This is null only when super.z() is null and no parent context was recorded. After that, the
    // wrapper is returned even if super.z() becomes null.
    if (super.z() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater e1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.e1(savedInstanceState);
    // Builds a cloned inflater, leaving super's inflater unchanged.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.c(inflater, this));
  }
}
