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
 * Base for ShowRateAppDialogFragment. Injection runs on attach, at most once per instance, through
 * the injector object returned by generatedComponent().
 */
public abstract class Hilt_ShowRateAppDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * This is volatile so that a thread which skips the lock in componentManager() still sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Wrapped context handed out by {@link #getContext()}.
   */
  private ContextWrapper contextWrapper;
  /**
   * This is recorded only when the wrapper is first created, and getContext() reads it.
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
    // Double-checked locking ensures that at most one manager is ever created, even when first
    // calls arrive at the same time.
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

    // This is read before ensureContextWrapper, so a second attach is compared with the wrapper
    // from the first. On the first attach it is null and the condition holds.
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
      // The flag is set before the call. Attaching through both both onAttach overloads therefore injects once,
      // and a throwing injection is never retried.
      injected = true;
      ((ShowRateAppDialogFragment_GeneratedInjector) generatedComponent()).injectBottomSheet(
          (ShowRateAppDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  // Hands out the component context wrapper instead of the base context.
  @Override
  public Context getContext() {
    // Returns null only when super.getContext() is null and no parent context was recorded. Once one is
    // recorded, the existing wrapper is returned even after super.getContext() turns null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone instead of changing super's inflater, so inflation here uses the context
    // from FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
