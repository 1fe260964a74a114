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
 * Base for CommunityFragment. It injects on attach, once per instance, through
 * CommunityFragment_GeneratedInjector.
 */
public abstract class Hilt_CommunityFragment extends Fragment implements l7.d_2 {
  /**
   * This is volatile for the double-checked lock in b1().
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Wrapped context handed out by {@link #z()}.
   */
  private ContextWrapper contextWrapper;
  /**
   * This is recorded only when the wrapper is first created, and z() depends on it.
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
    // Double-checked locking ensures that only one manager is ever created, even under concurrent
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

    // This is read before ensureContextWrapper so that a second attach is checked against the
    // first wrapper. On the first attach it is null.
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
      // The flag is set before injecting, so the two attach paths inject once and a thrown error
      // is not retried.
      injected = true;
      ((CommunityFragment_GeneratedInjector) C0()).injectExtraFragment((CommunityFragment) l7.i_2.a(this));
    }
  }

  // Hands out the component context wrapper instead of the base context.
  @Override
  public Context z() {
    // This is null only if super.z() is null and no parent context was recorded. Once one is
    // recorded, the wrapper keeps being returned.
    if (super.z() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater e1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.e1(savedInstanceState);
    // Returns a clone, so super's inflater keeps its own context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.c(inflater, this));
  }

  public Hilt_CommunityFragment() {
    super();
  }

  /**
   * Passes the layout id through. Injection still happens on attach, not during construction.
   */
  public Hilt_CommunityFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
