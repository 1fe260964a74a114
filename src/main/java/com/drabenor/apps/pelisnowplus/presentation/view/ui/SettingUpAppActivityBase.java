/*
 * Injects an AppCompatActivity through its Dagger Hilt component once a context becomes available.
 * Each constructor registers the listener that calls inject. componentManager builds one
 * ActivityComponentManager lazily, and inject casts its component to SettingUpAppActivityInjector.
 * ViewModels are created through Hilt's activity factory.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingUpAppActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Checked without the lock first, so volatile is what makes the double-checked creation publish
   * safely.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting; repeated context callbacks, or an injection that threw, are not
   * retried.
   */
  private boolean injected = false;

  /**
   * The listener is added here, before onCreate runs, so injection happens during the activity's
   * super.onCreate.
   */
  public SettingUpAppActivityBase() {
    setupInjection();
  }

  public SettingUpAppActivityBase(@LayoutRes int contentLayoutId) {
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
      ((SettingUpAppActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
