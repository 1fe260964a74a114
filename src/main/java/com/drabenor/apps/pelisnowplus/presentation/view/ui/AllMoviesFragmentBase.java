/*
 * Gives a fragment its Dagger Hilt component and injects it when the fragment attaches.
 * componentManager lazily builds one FragmentComponentManager per instance. Either onAttach
 * overload first wraps the host context and then calls injectOnce. getContext and
 * onGetLayoutInflater hand out component-aware wrappers instead of the raw host context, and
 * ViewModels come from Hilt's fragment factory. The wrapper is built once and never replaced, so
 * an instance may attach to only one activity.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AllMoviesFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper; it records whether getContext may keep returning the wrapper
   * after super.getContext() has gone null.
   */
  private boolean contextChecked;

  /**
   * volatile so the double-checked creation in componentManager publishes a fully built manager;
   * componentManagerLock serializes the slow path.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject is called, so later attaches skip injection and an exception thrown by
   * inject is not retried.
   */
  private boolean injected = false;

  public AllMoviesFragmentBase() {
    super();
  }

  public AllMoviesFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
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
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * componentManager calls this at most once, inside its lock; a subclass may override it to
   * supply a different manager.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * If a wrapper already exists, it must resolve to this same activity or checkState throws,
   * because the wrapper and component from the first attach are kept.
   */
  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  /**
   * Must run after super.onAttach so that super.getContext() is non-null; the first wrapper built
   * is kept for the life of the instance.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((AllMoviesFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the get-context fix is disabled.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    // contextChecked is only set alongside the wrapper, so a detached call that gets here returns
    // the stored wrapper; the ensure call covers a host context that exists before any wrapper
    // does.
    ensureContextWrapper();
    return contextWrapper;
  }
}
