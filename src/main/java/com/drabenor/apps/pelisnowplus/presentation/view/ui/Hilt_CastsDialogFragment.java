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

import dagger.hilt.internal.Preconditions;

/**
 * Base for CastsFragment. Injection happens on attach, once per instance, through
 * ActivityInjector.
 */
public abstract class Hilt_CastsDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * This is volatile so that a reader skipping the lock in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /** Wrapped context handed out by {@link #getContext()}. */
  private ContextWrapper contextWrapper;

  /**
   * This is written only on the wrapper's first creation, and getContext() reads it.
   */
  private boolean hasParentContext;

  /** Ensures that the {@code contextWrapper} is created. */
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
  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // This is read before ensureContextWrapper so that a later attach is compared with the first
    // wrapper. A null value passes.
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
      // The flag is set before the call, so both onAttach overloads together inject once and a failed injection
      // is not repeated.
      injected = true;
      ((ActivityInjector) generatedComponent())
          .inject((CastsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  // Hands out the component context wrapper instead of the base context.
  @Override
  public Context getContext() {
    // This is null only when super.getContext() is null and no parent context was recorded. After that, the
    // wrapper is returned even if super.getContext() becomes null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a cloned inflater, leaving super's inflater unchanged.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
