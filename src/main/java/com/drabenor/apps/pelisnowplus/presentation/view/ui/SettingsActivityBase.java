/*
 * Injects a BaseSnowActivity subclass through its Dagger Hilt component when a context becomes
 * available. The constructor registers a listener that calls inject. componentManager lazily
 * creates one ActivityComponentManager, and inject casts its component to
 * SettingsActivityInjector. ViewModels come from Hilt's activity factory, which wraps the
 * superclass's default factory.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingsActivityBase extends BaseSnowActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * volatile so the double-checked creation in componentManager publishes a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so inject acts at most once even if the listener fires again.
   */
  private boolean injected = false;

  /**
   * Registering in the constructor ensures the listener is in place before onCreate announces a
   * context.
   */
  public SettingsActivityBase() {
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
      ((SettingsActivityInjector) generatedComponent()).injectSettingsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
