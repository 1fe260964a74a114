/*
 * Supplies TrailerSeDetailActivity with dependencies from the activity-scoped Hilt component. The
 * constructor registers a listener that calls inject() once a context is available. inject()
 * fetches the component from the lazily created ActivityComponentManager, casts it to
 * TrailerSeDetailActivityInjector and injects the activity at most once. The default view model
 * factory wraps the inherited one through Hilt's activity factory.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

public abstract class Hilt_TrailerSeDetailActivity extends BaseSnowActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * This is volatile so that threads skipping the lock in componentManager() see a complete manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public Hilt_TrailerSeDetailActivity() {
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
    // The second null check under the lock stops two threads that both saw null from each creating
    // a manager.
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
   * componentManager() calls this only while holding the lock and only when the field is still
   * null.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the cast, so a second callback does nothing and an injection that
      // throws is not repeated.
      this.injected = true;
      TrailerSeDetailActivityInjector injector = (TrailerSeDetailActivityInjector) generatedComponent();
      injector.injectTrailerSeDetailActivity((TrailerSeDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
