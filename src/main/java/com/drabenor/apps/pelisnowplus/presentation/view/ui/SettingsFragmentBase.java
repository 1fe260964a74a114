/*
 * Gives a preference fragment its Dagger Hilt component and injects it when attached.
 * componentManager creates one FragmentComponentManager on demand. Both onAttach overloads wrap
 * the host context and then call injectOnce, which passes this to injectSettingsFragment.
 * getContext and onGetLayoutInflater return component-aware wrappers, and ViewModels use Hilt's
 * fragment factory. The wrapper is built once, binding the instance to the activity of its first
 * attach.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingsFragmentBase extends PreferenceFragmentCompat implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;

  /**
   * Assigned with the wrapper; when true, getContext keeps returning the wrapper after
   * super.getContext() goes null.
   */
  private boolean contextChecked;

  /**
   * volatile so the lock-free read in componentManager never sees a half-built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection, so it runs once per instance even if it fails or onAttach repeats.
   */
  private boolean injected = false;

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

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Shadows the field; the check compares the activity behind any earlier wrapper with the
    // attaching activity and throws if they differ.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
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
   * Does nothing once a wrapper exists; it must follow super.onAttach so that a host context is
   * present.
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
      ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The preference screen's views inflate through this cloned inflater, so they see the
   * component-aware context.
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
    // contextChecked implies an existing wrapper, so a detached caller gets it back; with a live
    // host context this builds the wrapper if it is missing.
    ensureContextWrapper();
    return contextWrapper;
  }
}
