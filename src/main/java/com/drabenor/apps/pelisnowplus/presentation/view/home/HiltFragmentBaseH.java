/*
 * Adds Hilt field injection to a fragment handled as a DoramasFragment. On attach it builds one
 * context wrapper, then calls FragmentInjectorH through a component manager that is created lazily
 * and only once. The same wrapper is returned by getContext and placed under the layout inflater,
 * so inflated views see this fragment's component. ViewModels come from a factory that wraps the
 * fragment's default one.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBaseH extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily from the host context and never cleared, so a later attach reuses the first
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Assigned alongside contextWrapper and false before that.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a manager created on one thread is fully visible on others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Raised before the entry point call, so repeated attaches inject only once.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Builds the wrapper once; super.getContext is used because the overridden getContext
    // re-enters this method.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The wrapped factory lets Hilt supply dependencies to ViewModels created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Overridable hook that componentManager calls no more than once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: one unlocked read on the fast path, then a recheck under the lock so
    // two threads cannot each create a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity than the one behind the existing wrapper throws; the
    // first attach passes because no wrapper exists yet.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // Context setup comes before injection, so injected code can use the wrapper at once.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Injects this, cast without a check to DoramasFragment, through FragmentInjectorH. Only the
   * first call has any effect.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjectorH) this.generatedComponent()).inject(UnsafeCasts.<DoramasFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-bound wrapper, so inflated views resolve this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // disableGetContextFix can only be true after the wrapper was built, so this branch then
    // returns that wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public HiltFragmentBaseH() {
    super();
  }

  /**
   * The layout id goes to Fragment, which inflates it in its default onCreateView.
   */
  public HiltFragmentBaseH(int contentLayoutId) {
    super(contentLayoutId);
  }
}
