/*
 * Supplies CastDetailsActivity with dependencies from the activity-scoped Hilt component. Its
 * constructor registers a context-available listener that triggers inject(). inject() reaches the
 * component through componentManager() and calls injectCastDetails on
 * CastDetailsActivityComponent. The component manager is created lazily, and generatedComponent()
 * and every later caller of componentManager() share it.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

public abstract class Hilt_CastDetailsActivity extends BaseSnowActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * This is volatile for the double-checked lock in componentManager().
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public Hilt_CastDetailsActivity() {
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
    // The inherited factory is not discarded: it is handed to Hilt's activity factory as the
    // delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Only a caller that finds the field null takes the lock. The repeated check inside it stops a
    // second thread from replacing a manager that another thread has just built.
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
   * This is public and overridable, and componentManager() calls it only inside the lock while the
   * field is still null.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // This is set before injecting, so later callbacks do nothing. generatedComponent() must implement
      // CastDetailsActivityComponent, or the cast throws ClassCastException.
      this.injected = true;
      ((CastDetailsActivityComponent) generatedComponent()).injectCastDetails((CastDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
