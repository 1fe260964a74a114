/*
 * Provides a fragment with a Dagger Hilt component and injects it on attach. A
 * FragmentComponentManager is created lazily, once per instance. Both onAttach overloads build a
 * ContextWrapper around the host context and then call injectOnce, which uses
 * ResumeContentFragmentInjector. getContext and onGetLayoutInflater return component-aware
 * wrappers, and ViewModels come from Hilt's fragment factory. The wrapper is kept for the
 * instance's lifetime, so the fragment may only attach to one activity.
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

public abstract class BaseResumeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;

  /**
   * Assigned only when the wrapper is built; it lets getContext return the wrapper even after
   * super.getContext() turns null.
   */
  private boolean contextChecked;

  /**
   * volatile so that double-checked locking in componentManager hands other threads a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before inject runs, so injection happens at most once per instance even if it throws.
   */
  private boolean injected = false;

  public BaseResumeFragment() {
    super();
  }

  public BaseResumeFragment(@LayoutRes int contentLayoutId) {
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

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Re-attaching with a wrapper already present requires findActivity on that wrapper to return
   * this activity; anything else fails checkState.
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
   * First call wins: once the wrapper exists this does nothing, and it needs super.onAttach to
   * have supplied a host context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Casts the component to ResumeContentFragmentInjector and hands this fragment to inject; the
   * flag is set first.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((ResumeContentFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The cloned inflater carries a wrapper built from the parent inflater, so views inflated for
   * this fragment see the component context.
   */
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
    // A true contextChecked implies the wrapper already exists, so a detached call returns it;
    // with a live host context this builds the wrapper if needed.
    ensureContextWrapper();
    return contextWrapper;
  }
}
