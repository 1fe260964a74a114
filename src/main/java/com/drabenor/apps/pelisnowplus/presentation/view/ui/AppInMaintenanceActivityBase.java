/*
 * Gives an AppCompatActivity its Dagger Hilt component and injects it once a context exists. Both
 * constructors register a listener that calls inject. componentManager lazily creates one
 * ActivityComponentManager, whose component is cast to AppInMaintenanceActivityInjector, and
 * ViewModels come from Hilt's activity factory.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

public abstract class AppInMaintenanceActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * volatile for the double-checked creation in componentManager; it is only written under
   * componentManagerLock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so later context-available callbacks, or a failed injection, do
   * not inject again.
   */
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before onCreate reports a context,
   * so fields are set by the time a subclass's super.onCreate returns.
   */
  public AppInMaintenanceActivityBase() {
    setupInjection();
  }

  public AppInMaintenanceActivityBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    setupInjection();
  }

  // Injects dependencies as soon as a context becomes available.
  private void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      injected = true;
      ((AppInMaintenanceActivityInjector) generatedComponent()).injectAppInMaintenanceActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
