/*
 * Gives SearchRecommendationsFragment the same Hilt wiring that the search content fragment uses.
 * The first attach builds a fragment-bound context wrapper and reads the getContext flag.
 * Injection then happens once, through the SearchRecommendationsFragmentInjector entry point,
 * which it takes from a FragmentComponentManager created on first use. The context wrapper is
 * shared by getContext() and by the inflater that onGetLayoutInflater() clones, and the guarded
 * inject() ties the component to this fragment for its lifetime.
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

public abstract class HiltSearchRecommendationsFragment
    extends Fragment
    implements GeneratedComponentManagerHolder {

  /**
   * Created on the first attach, or on the first getContext() call while attached, and never
   * replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * A Hilt flag captured together with componentContext. When it is true, getContext() does not
   * return null after detach.
   */
  private boolean disableGetContext;

  /**
   * Volatile so that the unlocked check in componentManager() never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public HiltSearchRecommendationsFragment() {
  }

  public HiltSearchRecommendationsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The null test makes this idempotent, so repeated attaches or getContext() calls keep the
    // first wrapper.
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
    // The check passes on the first attach (no wrapper yet) or when the wrapper's activity is the
    // same one. Attaching to another activity throws IllegalStateException.
    Preconditions.checkState(wrapper == null ||
            FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The context overload runs on every attach. The injected flag turns every call after the
    // first into a no-op.
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // A ClassCastException here means the fragment component does not implement
      // SearchRecommendationsFragmentInjector.
      SearchRecommendationsFragmentInjector injector = ((SearchRecommendationsFragmentInjector) generatedComponent());
      injector.inject(((SearchRecommendationsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    ContextWrapper injectionContext =
        FragmentComponentManager.createContextWrapper(inflater, this);
    // Cloning keeps the inflater's settings but swaps in a context bound to this fragment for
    // everything it inflates.
    return inflater.cloneInContext(injectionContext);
  }

  @Override
  public Context getContext() {
    // With the flag unset, a detached fragment reports null. With the flag set, the retained
    // wrapper is returned instead.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
