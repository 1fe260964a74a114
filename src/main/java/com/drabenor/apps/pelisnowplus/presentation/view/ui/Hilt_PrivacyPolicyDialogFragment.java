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
 * Base for PrivacyPolicyDialogFragment. Both attach paths inject, but the injected flag limits
 * this to one injection per instance.
 */
public abstract class Hilt_PrivacyPolicyDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * This is volatile so that the unlocked read in componentManager() never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Wrapped context handed out by {@link #getContext()}.
   */
  private ContextWrapper contextWrapper;
  /**
   * This is set together with the wrapper, only on its first creation.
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
    // Double-checked locking ensures that concurrent first calls still create a single manager.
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

    // This is captured before ensureContextWrapper so that a re-attach is compared against the
    // earlier wrapper. When it is null, the condition passes.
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
      // The flag is set first, so the call through onAttach(Activity) and the call through onAttach(Context) inject only once,
      // and a failure is not retried.
      injected = true;
      ((PrivacyPolicyDialogFragment_GeneratedInjector) generatedComponent()).injectBottomSheetTarget(
          (PrivacyPolicyDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  // Hands out the component context wrapper instead of the base context.
  @Override
  public Context getContext() {
    // This is null only if super.getContext() is null and no parent context was recorded. Otherwise the
    // wrapper is created if needed and returned.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones rather than modifies the inflater, so only inflation from this fragment uses the
    // wrapped context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
