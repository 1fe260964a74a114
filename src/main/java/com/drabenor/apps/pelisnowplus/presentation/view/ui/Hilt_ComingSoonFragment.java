package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import l7.f_2;

/**
 * Base for ComingSoonFragment. Injection waits for attach, not construction, and runs at most
 * once.
 */
public abstract class Hilt_ComingSoonFragment extends Fragment implements l7.d_2 {
  /**
   * This is volatile so that the unlocked check in b1() never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Wrapped context handed out by {@link #z()}.
   */
  private ContextWrapper contextWrapper;
  /**
   * This is set alongside the wrapper, only on its first creation.
   */
  private boolean hasParentContext;

  /**
   * Ensures that the {@code contextWrapper} is created.
   */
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
    // Double-checked locking ensures that concurrent first calls still yield one manager.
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

    // This is captured before ensureContextWrapper so that re-attaching compares against the first
    // wrapper. When it is null, the condition holds.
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
      // The flag is set first, so attaching through P0 and Q0 injects once and a throwing
      // injection is not retried.
      injected = true;
      ((ComingSoonFragment_GeneratedInjector) C0()).inject((ComingSoonFragment) l7.i_2.a(this));
    }
  }

  // Hands out the component context wrapper instead of the base context.
  @Override
  public Context z() {
    // Null only when super.z() is null and no parent context was recorded. Otherwise the wrapper
    // is created if needed and returned.
    if (super.z() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater e1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.e1(savedInstanceState);
    // Clones the inflater so that only this fragment's inflation uses the wrapped context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.c(inflater, this));
  }

  public Hilt_ComingSoonFragment() {
    super();
  }

  /**
   * Passes the layout id through. Injection still happens on attach, not here.
   */
  public Hilt_ComingSoonFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
