/*
 * Adds Hilt field injection to a plain fragment. Either onAttach overload builds a single context
 * wrapper and then injects once: the instance is cast to WebPlayerFragment and handed to
 * PlayerFragmentInjector, so a subclass that is not a WebPlayerFragment fails with a
 * ClassCastException on first attach. The component manager is created lazily under componentLock.
 * getContext and onGetLayoutInflater expose wrappers over this fragment's component, and the
 * default ViewModel factory goes through Hilt's fragment factory.
 */
package com.drabenor.apps.coreapps.players;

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

public abstract class HiltPlayerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once, after the base context exists, and reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Volatile so that threads reading it outside the lock see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Remains false until the wrapper is built, so a detached fragment's getContext returns null
   * until then.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Returns at once when a wrapper exists, so the wrapper and the flag both keep their first
   * values.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component manager once, on first use.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Reached only once from componentManager, under the lock; overriding it changes which manager
   * every later call returns.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that already has a context wrapper must be attached to the same activity again.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Runs after the activity check, so a re-attach to the same activity reuses the existing
    // wrapper instead of building another.
    initializeComponentContext();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Can run together with onAttach(Activity) for one attach, since AndroidX calls the older
    // overload from this one when an activity hosts the fragment.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  /**
   * Marks the fragment injected before calling inject, so repeat calls, including those after a
   * throwing inject, do nothing.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((PlayerFragmentInjector) generatedComponent()).inject((WebPlayerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Cloning keeps the base inflater intact while giving inflated views a context that reaches
    // this fragment's component.
    LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  // While detached, no context is reported unless the fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Any base context is non-null by now, or the wrapper already exists, so building it here
    // never wraps null.
    initializeComponentContext();
    return componentContext;
  }

  public HiltPlayerFragment() {
    super();
  }

  public HiltPlayerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
