/*
 * Adds Hilt field injection to a fragment that is handled as an AnimesFragment. Attach builds one
 * wrapper around the host context and then injects through FragmentInjectorG, using a
 * FragmentComponentManager that is created once even under concurrent calls. getContext and the
 * layout inflater both hand out that wrapper. ViewModel creation goes through a factory that wraps
 * the fragment's default one.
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

public abstract class HiltFragmentBaseG extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set the first time a context is needed and kept for the rest of the instance's life, even
   * across a later attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set only when contextWrapper is set, so it stays false until then.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Marked before the entry point runs, so injection happens once even if attach repeats.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Builds the wrapper once. super.getContext is used to avoid recursing through the overridden
    // getContext.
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
    // Hilt's factory wraps the default one, so ViewModels requested here get their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called at most once per instance, from componentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check serves the common case after creation; the locked recheck keeps two
    // threads that both saw null from creating two managers.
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
    // Throws when a wrapper already exists and belongs to a different activity than the new one;
    // the first attach always passes.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The wrapper is in place before fields are injected.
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
   * Resolves the component, casts this without a check to AnimesFragment and injects it. Later
   * calls return at once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjectorG) this.generatedComponent()).inject(UnsafeCasts.<AnimesFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-bound wrapper makes views inflated for this fragment resolve its
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // disableGetContextFix is only true once the wrapper exists, so this path returns that
    // existing wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public HiltFragmentBaseG() {
    super();
  }

  /**
   * Passes the layout id to Fragment, whose default onCreateView inflates it.
   */
  public HiltFragmentBaseG(int contentLayoutId) {
    super(contentLayoutId);
  }
}
