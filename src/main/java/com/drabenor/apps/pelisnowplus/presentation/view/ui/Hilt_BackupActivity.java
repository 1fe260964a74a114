package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

/**
 * Base for BackupActivity. Injection is registered in the constructor, so any added constructor
 * must also call registerInjector.
 */
public abstract class Hilt_BackupActivity extends BaseSnowActivity implements l7.d_2 {
  /**
   * This is volatile for the double-checked lock in b1(), so threads outside the lock see a
   * complete manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public Hilt_BackupActivity() {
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
      // The flag is set before injecting, so repeated callbacks inject once and a throwing
      // injection is not retried.
      this.injected = true;
      ((BackupActivity_GeneratedInjector) C0()).injectBackupActivity((BackupActivity) l7.i_2.a(this));
    }
  }
}
