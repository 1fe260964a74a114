/*
 * Abstract Fragment base that wires Hilt into the fragment lifecycle. When either onAttach
 * overload runs, it builds a context wrapper through FragmentComponentManager and injects the
 * subclass once, casting the component from generatedComponent to FavoritesListFragmentInjector.
 * getContext and onGetLayoutInflater then expose that wrapper. Shared state is the lazily locked
 * component manager, the cached wrapper with its contextChecked flag, and the injected flag that
 * makes repeated attach calls harmless.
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

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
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

  public HiltBaseFragment() {
    super();
  }

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Members are injected at most once per instance.
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((FavoritesListFragmentInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private ContextWrapper contextWrapper;

  /**
   * Holds the result of Hilt's FragmentGetContextFix check; it only ever changes in the same step
   * that creates contextWrapper.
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
    // Returns null before the first attach. After a detach it returns null only when the fix flag
    // is enabled (contextChecked false); otherwise it keeps returning the wrapper built on the
    // first attach.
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
    // The wrapper is created before injection so getContext is non-null for injected code. If
    // onAttach(Activity) also runs, both calls are no-ops the second time.
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captures the wrapper from any earlier attach before it is ensured. Re-attaching to a
    // different activity than the one that wrapper resolves to fails the precondition.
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
    // Views inflated through the clone see the context from FragmentComponentManager.createContextWrapper instead of the inflater's
    // original context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The manager is built lazily on first use, and the lock guarantees a single instance even
    // under concurrent first calls.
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
