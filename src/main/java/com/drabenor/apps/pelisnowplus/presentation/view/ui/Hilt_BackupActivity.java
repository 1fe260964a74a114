/*
 * Supplies BackupActivity with its dependencies from the activity-scoped Hilt component. The
 * constructor registers a context-available listener that calls inject(). inject() gets the
 * component through componentManager(), which builds the ActivityComponentManager lazily, then
 * casts it to BackupActivityInjector and injects the subclass at most once. The default view model
 * factory is routed through Hilt's activity factory.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

public abstract class Hilt_BackupActivity extends BaseSnowActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * This is volatile for the double-checked lock in componentManager(), so threads outside the lock see a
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
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The unlocked read is the fast path once the manager exists. The second null check under the
    // lock keeps two racing threads from each building a manager.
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
    // The flag is set before the cast and the call, so a repeated callback does nothing, and a
    // cast or injection that throws is never retried.
    if (!injected) {
      this.injected = true;
      ((BackupActivityInjector) generatedComponent()).injectBackupActivity((BackupActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
