package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base for SplashAppActivity. It extends AppCompatActivity directly and registers injection from
 * both constructors.
 */
public abstract class Hilt_SplashAppActivity extends AppCompatActivity implements l7.d_2 {
  /**
   * This is volatile so that the unlocked check in b1() sees a complete manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public Hilt_SplashAppActivity() {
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
      // The flag is set before the call, so injection happens once and is not retried if it
      // throws.
      this.injected = true;
      SplashAppActivity_GeneratedInjector injector = (SplashAppActivity_GeneratedInjector) C0();
      injector.inject((SplashAppActivity) l7.i_2.a(this));
    }
  }

  /**
   * This must also call registerInjector. Without it, instances built through this constructor
   * never inject.
   */
  public Hilt_SplashAppActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerInjector();
  }
}
