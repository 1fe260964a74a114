package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * inject casts the result of dagger.hilt.internal.UnsafeCasts.unsafeCast(this) to RepairNoticeFragment, so a subclass of any other type
 * fails that cast.
 */
public abstract class FragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built once, on first attach or first getContext() call, and kept afterwards. onAttach(Activity) compares later attaches
   * against it.
   */
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;

  /**
   * Read together with componentContext. When true, getContext() returns the stored context even when
   * super.getContext() is null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Unlike the activity bases, no injection is set up here; it happens only on attach.
   */
  public FragmentBase() {
  }

  public FragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void setupComponentContext() {
    if (componentContext == null) {
      // Both values are taken only once. Later changes to super.getContext() do not update them.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((RepairNoticeFragmentInjector) generatedComponent())
          .inject((RepairNoticeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the context from FragmentComponentManager.createContextWrapper instead
    // of the original one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach paths set up and inject. The injected flag makes whichever runs second a no-op.
    setupComponentContext();
    inject();
  }

  @Override
  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails when the fragment is attached to a different activity than before. The first attach
    // passes because componentContext is still null.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
    );
    setupComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With the flag false, a null super.getContext() yields null, and no context is built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the context here if no attach has done so yet.
    setupComponentContext();
    return componentContext;
  }


}
