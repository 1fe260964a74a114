/*
 * Gives a bottom-sheet dialog fragment its Dagger Hilt component and injects it on attach.
 * componentManager lazily creates one FragmentComponentManager. Either onAttach overload builds a
 * ContextWrapper over the host context and then calls injectOnce, which goes through
 * LegalWarningFragmentInjector. getContext and onGetLayoutInflater expose component-aware
 * wrappers, and ViewModels use Hilt's fragment factory. Only the framework's no-argument
 * constructor is present, and the wrapper, once built, ties the instance to one activity.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LegalWarningFragmentBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;

  /**
   * Recorded with the wrapper; getContext reads it to decide whether a detached fragment returns
   * the wrapper or null.
   */
  private boolean contextChecked;

  /**
   * volatile so the lock-free first read in componentManager sees either null or a complete
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call; a second attach, or a retry after inject throws, does nothing.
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
    // The local copy shadows the field; checkState compares the activity behind the earlier
    // wrapper with the one now attaching.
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
   * Only the first call assigns the wrapper and the flag; it must follow super.onAttach so the
   * host context is available.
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
      ((LegalWarningFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Rewraps the inflater so that the bottom sheet's views inflate against the component-aware
   * context.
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
    // contextChecked is true only after the wrapper is built, so a detached caller gets the stored
    // wrapper.
    ensureContextWrapper();
    return contextWrapper;
  }
}
