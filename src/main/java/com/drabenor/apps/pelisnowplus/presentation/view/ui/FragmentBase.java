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

import l7.f_2;

/**
 * inject casts the result of l7.i_2.a(this) to InjectedFragment, so a subclass of any other type
 * fails that cast.
 */
public abstract class FragmentBase extends Fragment implements l7.d_2 {
  /**
   * Built once, on first attach or first z call, and kept afterwards. P0 compares later attaches
   * against it.
   */
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;

  /**
   * Read together with componentContext. When true, z returns the stored context even when
   * super.z() is null.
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
      // Both values are taken only once. Later changes to super.z() do not update them.
      componentContext = FragmentComponentManager.b(super.z(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.z());
    }
  }

  @Override
  public final Object C0() {
    return b1().C0();
  }

  @Override
  public androidx.lifecycle.k1_2.b_2 N0() {
    return DefaultViewModelFactories.b(this, super.N0());
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final FragmentComponentManager b1() {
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
      ((FragmentInjector) C0())
          .injectFragment((InjectedFragment) l7.i_2.a(this));
    }
  }

  @Override
  public LayoutInflater e1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.e1(savedInstanceState);
    // Views inflated through this inflater get the context from FragmentComponentManager.c instead
    // of the original one.
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  @Override
  @d.i_2
  public void Q0(Context context) {
    super.Q0(context);
    // Both attach paths set up and inject. The injected flag makes whichever runs second a no-op.
    setupComponentContext();
    inject();
  }

  @Override
  @d.b0_2
  @d.i_2
  public void P0(Activity activity) {
    super.P0(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails when the fragment is attached to a different activity than before. The first attach
    // passes because componentContext is still null.
    f_2.d(
        componentContext == null
            || FragmentComponentManager.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
    );
    setupComponentContext();
    inject();
  }

  @Override
  public Context z() {
    // With the flag false, a null super.z() yields null, and no context is built.
    if (super.z() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the context here if no attach has done so yet.
    setupComponentContext();
    return componentContext;
  }


}
