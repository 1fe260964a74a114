/*
 * Adds Hilt injection to a fragment that is treated as a HomeFragment. Either onAttach overload
 * builds a context wrapper once, then calls inject, which resolves the component through a lazily
 * created FragmentComponentManager and calls FragmentInjectorJ once. The wrapper serves both
 * getContext and the layout inflater, so views created here see the fragment's component.
 * ViewModels are built by a factory that wraps the fragment's default one.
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

public abstract class HiltFragmentBaseD extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the host context on first need and never replaced afterwards, so re-attaching
   * keeps this first wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Assigned in the same step as contextWrapper, so it stays false until the wrapper exists.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that other threads see a fully built manager once it has been assigned.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Raised before the entry point runs, so a repeated attach does not inject twice.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Builds the wrapper at most once. It reads super.getContext because the overridden getContext
    // would call back into this method.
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
    // Wrapping the default factory lets Hilt build the ViewModels this fragment requests.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hook that componentManager calls at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check avoids the lock once a manager exists; the inner
    // check keeps two racing threads from each creating one.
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
    // The first attach always passes, since no wrapper exists yet. A later attach with a different
    // activity than the one behind the wrapper throws.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // Sets up the wrapper before injection, so it is in place when injected code first reads the
    // fragment's context.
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
   * Casts this without a check to HomeFragment and hands it to FragmentInjectorJ from the
   * component. Only the first call does anything.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjectorJ) this.generatedComponent()).inject(UnsafeCasts.<HomeFragment>unsafeCast(this));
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
    // disableGetContextFix becomes true only after the wrapper exists, so this branch then returns
    // that wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public HiltFragmentBaseD() {
    super();
  }

  /**
   * The layout id goes to Fragment, whose default onCreateView inflates it.
   */
  public HiltFragmentBaseD(int contentLayoutId) {
    super(contentLayoutId);
  }
}
