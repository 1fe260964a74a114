package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

/**
 * Base for CastDetailsActivity. Every constructor must call registerInjector, or its instances are
 * never injected.
 */
public abstract class Hilt_CastDetailsActivity extends BaseSnowActivity implements l7.d_2 {
  /**
   * This is volatile for the double-checked lock in b1().
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public Hilt_CastDetailsActivity() {
    registerInjector();
  }

  // Injection runs from the context callback registered here.
  private void registerInjector() {
    B0(
        new a.d_2() {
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
  public androidx.lifecycle.ViewModelProvider.Factory N0(){
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.a(this, super.N0());
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager b1() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // This runs once, because the second null check inside the lock stops a thread that
          // waited from creating another manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // This is set before injecting, so later callbacks do nothing. C0() must implement
      // CastDetailsActivityComponent, or the cast throws ClassCastException.
      this.injected = true;
      ((CastDetailsActivityComponent) C0()).injectCastDetails((CastDetailsActivity) l7.i_2.a(this));
    }
  }
}
