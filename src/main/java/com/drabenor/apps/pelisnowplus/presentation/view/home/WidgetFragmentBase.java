/*
 * Adds Hilt field injection to a fragment treated as a NovelasFragment. On attach it wraps the
 * host context once, then injects through FragmentInjectorK, using a FragmentComponentManager that
 * is created lazily and only once. That wrapper is returned by getContext and set under the layout
 * inflater, so inflated views use this fragment's component. ViewModels are built by a factory
 * that wraps the fragment's default one.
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

public abstract class WidgetFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the host context on first need and never cleared, so a later attach keeps the first
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set only together with contextWrapper and false until then.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a manager assigned on one thread is seen fully built on every other.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Raised before the entry point runs, which keeps a second attach from injecting again.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Creates the wrapper once. super.getContext avoids re-entering the overridden getContext.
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
    // Wrapping the default factory lets Hilt supply dependencies to ViewModels created for this
    // fragment.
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
    // The unlocked check serves the common path after creation; the locked recheck stops two
    // threads that both saw null from each creating a manager.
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
    // The first attach always passes. A later attach throws if its activity differs from the one
    // behind the existing wrapper.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The wrapper exists before injection, so injected code can use the fragment's context right
    // away.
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
   * Casts this without a check to NovelasFragment and injects it via FragmentInjectorK. Only the
   * first call has an effect.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjectorK) this.generatedComponent()).inject(UnsafeCasts.<NovelasFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-bound wrapper makes inflated views resolve this fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // disableGetContextFix is true only once the wrapper exists, so this path then returns that
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public WidgetFragmentBase() {
    super();
  }

  /**
   * The layout id is passed to Fragment, whose default onCreateView inflates it.
   */
  public WidgetFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
