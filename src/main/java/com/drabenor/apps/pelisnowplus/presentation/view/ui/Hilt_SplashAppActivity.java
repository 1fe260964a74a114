/*
 * Supplies SplashAppActivity with dependencies from the activity-scoped Hilt component, on top of
 * AppCompatActivity. Both constructors register a context-available listener that calls inject().
 * inject() gets the component through the lazily built ActivityComponentManager and passes the
 * activity to SplashAppActivityInjector.inject at most once. The same manager backs
 * generatedComponent(), and the default view model factory wraps the inherited one.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_SplashAppActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * This is volatile so that the unlocked check in componentManager() sees a complete manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public Hilt_SplashAppActivity() {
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
      this.injected = true;
      // If the component does not implement SplashAppActivityInjector, this cast throws. Because
      // the flag is already set, later callbacks do not try again.
      SplashAppActivityInjector injector = (SplashAppActivityInjector) generatedComponent();
      injector.inject((SplashAppActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The layout id goes to AppCompatActivity. registerInjector() must still be called here, because
   * in this class the listener is the only caller of inject().
   */
  public Hilt_SplashAppActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerInjector();
  }
}
