/*
 * Abstract BottomSheetDialogFragment base that adds Hilt injection. On attach it builds a context
 * wrapper through FragmentComponentManager, then injects the subclass once, casting the component
 * from generatedComponent to ContentActivityInjector and calling injectContentActivity. getContext
 * and onGetLayoutInflater expose wrapped contexts. A lazily locked component manager, the cached
 * wrapper with contextChecked, and the injected flag are the state that the two onAttach overloads
 * share.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragmentBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Members are injected at most once per instance.
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((ContentActivityInjector) generatedComponent()).injectContentActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private ContextWrapper contextWrapper;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, recorded once when the
   * wrapper is created; getContext reads it.
   */
  private boolean contextChecked;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null. After detach it returns null with the fix flag
    // enabled, or the wrapper from the first attach with the flag disabled.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Ensuring the wrapper first means getContext is already non-null when injected code runs. The
    // injected flag turns the repeat call through onAttach(Activity) into a no-op.
    injectOnce();
  }

  @Override
  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper sets it. A wrapper from an earlier attach that resolves to
    // a different activity fails the precondition with the message below.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(wrappedContext == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the context from FragmentComponentManager.createContextWrapper rather than the inflater's own context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked creation: the volatile read skips the lock once the manager exists, and the
    // lock guarantees that only one manager is built.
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
