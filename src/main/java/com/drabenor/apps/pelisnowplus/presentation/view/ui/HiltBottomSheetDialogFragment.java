/*
 * Abstract BottomSheetDialogFragment base that adds Hilt injection. On attach it wraps the host
 * context with FragmentComponentManager and injects the subclass once, casting the component from
 * generatedComponent to ContentFragmentInjector and calling injectContentFragment. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater around a wrapper. State shared
 * across these calls is the lazily locked component manager, the cached wrapper, contextChecked
 * and the injected flag.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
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
      ((ContentFragmentInjector) generatedComponent()).injectContentFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled at the moment the wrapper is
   * first built, and never changed afterwards.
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
    // Null before attach. Once detached, it returns null again if the fix flag is enabled, but
    // keeps returning the stale wrapper if the flag is disabled.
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
    // The wrapper is ensured first so getContext already yields it during injection. The injected
    // flag absorbs a second call through onAttach(Activity).
    injectOnce();
  }

  @Override
  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Must read the field before ensureContextWrapper fills it. A wrapper from an earlier attach
    // whose activity differs from this one makes the precondition fail.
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
    // Inflation then resolves against the context returned by FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Only the first caller to pass both null checks creates the manager; the lock keeps
    // concurrent first calls from building two.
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
