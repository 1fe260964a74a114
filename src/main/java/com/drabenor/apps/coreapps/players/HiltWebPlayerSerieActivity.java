/*
 * Injects an activity through Hilt once a context becomes available. The constructor registers a
 * listener that calls injectActivity. That method casts this to WebPlayerSerieActivity and hands
 * it to WebSerieActivityInjector, obtained from the activity component. The component manager is
 * created lazily, once, under componentLock, and the default ViewModel factory goes through Hilt's
 * activity factory.
 */
package com.drabenor.apps.coreapps.players;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltWebPlayerSerieActivity extends BaseSnowActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads reading it outside the lock see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before inject is called, so a repeated context callback does not inject twice.
   */
  private boolean injected = false;

  public HiltWebPlayerSerieActivity() {
    super();
    // Registration happens in the constructor because listeners added after the context-available
    // dispatch in onCreate would never fire.
    registerContextListener();
  }

  private void registerContextListener() {
    // Injects the activity as soon as a context is available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Called only once from componentManager, under the lock.
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    // Later calls find the flag already true and do nothing.
    if (!injected) {
      injected = true;
      ((WebSerieActivityInjector) generatedComponent()).inject((WebPlayerSerieActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is kept for view models that Hilt does not bind.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
