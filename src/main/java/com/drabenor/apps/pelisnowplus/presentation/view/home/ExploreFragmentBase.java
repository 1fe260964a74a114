/*
 * Adds Hilt dependency injection to a fragment. On the first attach it wraps the host context,
 * creates one FragmentComponentManager on demand, and passes this object as a SeriesFragment to
 * the FragmentInjectorF entry point, once per instance. getContext and onGetLayoutInflater share
 * that wrapper, so views and code that ask the fragment for its context go through a context bound
 * to this fragment. ViewModels are built by a DefaultViewModelFactories factory that wraps the
 * fragment's own default factory.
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

public abstract class ExploreFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the host context the first time it is needed and never reset, so a later attach
   * keeps using this first wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Only set together with contextWrapper, so it stays false until the wrapper exists.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a manager published by one thread is seen fully built by every other thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the entry point is called, so a second onAttach does not inject fields again.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built at most once; super.getContext is used because this class's getContext
    // calls back into this method.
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
    // Wraps the default factory so that ViewModels requested through this fragment are created by
    // Hilt.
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
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating a manager.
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
    // The first attach passes because no wrapper exists yet. A later attach must come from the
    // activity behind the existing wrapper, or this throws.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The context is set up before injection so the wrapper is ready when injected code first uses
    // the fragment's context.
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
   * Looks up the component through componentManager and injects this object, cast without a check,
   * as a SeriesFragment. The flag makes every call after the first do nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjectorF) this.generatedComponent()).inject(UnsafeCasts.<SeriesFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a fragment-bound wrapper, so views inflated for this fragment see
    // its component instead of the bare host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // disableGetContextFix can only be true after a wrapper was built, so when it is true this
    // path returns that earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public ExploreFragmentBase() {
    super();
  }

  /**
   * contentLayoutId is passed to Fragment, whose default onCreateView inflates that layout.
   */
  public ExploreFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
