/*
 * Abstract activity base over BaseSnowActivity that keeps a lazily created Hilt
 * ActivityComponentManager and injects the subclass's members once the activity's context becomes
 * available. The constructor registers a context listener, the listener calls injectOnce, and
 * injectOnce reaches the component through generatedComponent, which goes through
 * componentManager. It then casts the component to FavoritesContentActivityInjector and calls
 * injectFavoritesContentActivity. Hilt's view-model factory is also layered over the default one
 * from super.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

public abstract class HiltBaseActivity extends BaseSnowActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManager sees a fully built manager
   * published by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public HiltBaseActivity() {
    super();
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // ContextAware listeners fire when the context becomes available during onCreate, so injected
    // fields are set before subclass code that runs after super.onCreate.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  // Members are injected at most once per instance.
  public void injectOnce() {
    // The flag is set before the inject call, so any later call, including a repeat from the
    // context listener, returns without injecting again.
    if (!injected) {
      injected = true;
      ((FavoritesContentActivityInjector) generatedComponent()).injectFavoritesContentActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
}
