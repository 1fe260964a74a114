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

import dagger.hilt.internal.Preconditions;

/**
 * Base for CommunityFragment. It injects on attach, once per instance, through
 * ExtraFragmentInjector.
 */
public abstract class Hilt_CommunityFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * This is volatile for the double-checked lock in componentManager().
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Wrapped context handed out by {@link #getContext()}.
   */
  private ContextWrapper contextWrapper;
  /**
   * This is recorded only when the wrapper is first created, and getContext() depends on it.
   */
  private boolean hasParentContext;

  /**
   * Ensures that the {@code contextWrapper} is created.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // This is read before ensureContextWrapper so that a second attach is checked against the
    // first wrapper. On the first attach it is null.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so the two attach paths inject once and a thrown error
      // is not retried.
      injected = true;
      ((ExtraFragmentInjector) generatedComponent()).injectExtraFragment((CommunityFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  // Hands out the component context wrapper instead of the base context.
  @Override
  public Context getContext() {
    // This is null only if super.getContext() is null and no parent context was recorded. Once one is
    // recorded, the wrapper keeps being returned.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone, so super's inflater keeps its own context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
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
