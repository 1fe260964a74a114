/*
 * Abstract Fragment base that adds Hilt injection: on attach it wraps the host context through
 * FragmentComponentManager, then injects the subclass once through
 * FilterProducersFragmentInjector, reached by casting the component from generatedComponent.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one, and the
 * component manager is created lazily under a lock. Both onAttach overloads share the
 * contextWrapper and injected state, so it does not matter which runs first or whether both run.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFilterFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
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

  public HiltBaseFilterFragment() {
    super();
  }

  public HiltBaseFilterFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Members are injected at most once per instance.
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((FilterProducersFragmentInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private ContextWrapper contextWrapper;

  /**
   * True when Hilt's FragmentGetContextFix flag is disabled. It is set only together with
   * contextWrapper, and getContext reads it to decide whether a detached fragment still returns
   * the old wrapper.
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
    // Before attach, both checks hold and null is returned. After a detach, super.getContext() is
    // null again: with the fix flag on, contextChecked is false and null comes back; with it off,
    // the cached wrapper is still returned.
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
    // The wrapper is built before injecting, so getContext already returns it while injection
    // runs. The injected flag stops a second pass through onAttach(Activity) from injecting twice.
    injectOnce();
  }

  @Override
  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper, because afterwards the field is always set. A wrapper left
    // from an earlier attach must resolve to this same activity, otherwise the check fails with
    // the message below.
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
    // The cloned inflater uses the context from FragmentComponentManager.createContextWrapper, not the original one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: only the first caller creates the manager, and concurrent first
    // callers all get that one instance.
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
