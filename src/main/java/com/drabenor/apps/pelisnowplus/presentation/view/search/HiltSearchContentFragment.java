/*
 * Adds Hilt injection to a Fragment that backs SearchContentFragment. On attach it builds a
 * context wrapper bound to this fragment, then injects once through the
 * SearchContentFragmentInjector entry point, which it takes from a lazily created
 * FragmentComponentManager. getContext() and onGetLayoutInflater() both hand out wrappers bound to
 * this fragment, so lookups and inflated views go through the fragment rather than only the
 * activity. The onAttach overloads fill componentContext, disableGetContext and injected, and
 * later calls read them.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSearchContentFragment
    extends Fragment
    implements GeneratedComponentManagerHolder {

  /**
   * Built once on first initialization and kept after detach. getContext() returns it instead of
   * the raw host context.
   */
  private ContextWrapper componentContext;

  /**
   * Read from a Hilt flag when componentContext is built. When it is true, getContext() keeps
   * returning the wrapper even after the host context has gone.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public HiltSearchContentFragment() {
  }

  public HiltSearchContentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Acts only while componentContext is null, so the first attach fixes both the wrapper and the
   * flag, and later attaches reuse them.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A fragment reattached to a different activity would still hold a wrapper for the first one.
    // For example, after an attach to activity A followed by an attach to B, this throws
    // IllegalStateException.
    Preconditions.checkState(wrapper == null ||
            FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // After the first call inject() does nothing, so both onAttach overloads can call it.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the entry point is called, so a reentrant call cannot inject twice.
      injected = true;
      SearchContentFragmentInjector injector = ((SearchContentFragmentInjector) generatedComponent());
      injector.inject(((SearchContentFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    ContextWrapper injectionContext =
        FragmentComponentManager.createContextWrapper(inflater, this);
    // Inflated views get the fragment-bound wrapper as their context, not the bare activity
    // context.
    return inflater.cloneInContext(injectionContext);
  }

  @Override
  public Context getContext() {
    // While detached this returns null, as Fragment.getContext() does, unless the flag was set at
    // attach. In that case the wrapper from the last attach is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
