package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * inject casts the result of l7.i_2.a(this) to NewVersionActivity, so a subclass of any other type
 * fails that cast.
 */
public abstract class NewVersionActivityBase extends AppCompatActivity implements l7.d_2 {
  /**
   * volatile is required by the double-checked locking in b1. Without it, a partly built manager
   * could be seen.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public NewVersionActivityBase() {
    setupInjection();
  }

  /**
   * Each constructor must call setupInjection. One that skips it leaves instances built through it
   * uninjected.
   */
  public NewVersionActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    setupInjection();
  }

  // Injects the activity as soon as a context is available.
  private void setupInjection() {
    B0(new a.d_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });

  }

  @Override
  public final Object C0() {
    return b1().C0();
  }

  @Override
  public androidx.lifecycle.k1_2.b_2 N0() {
    return DefaultViewModelFactories.a(
        this,
        super.N0()
    );
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager b1() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a re-entrant inject returns at once.
      injected = true;
      ((NewVersionActivityInjector) C0())
          .injectNewVersionActivity((NewVersionActivity) l7.i_2.a(this));
    }
  }


}
