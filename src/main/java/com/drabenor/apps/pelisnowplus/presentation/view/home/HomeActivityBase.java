/*
 * Adds Hilt injection to an activity built on BaseSnowActivity. The constructor registers a
 * listener that calls inject once the activity has a context. inject resolves the component
 * through a lazily created ActivityComponentManager and calls HomeActivityInjector once per
 * instance. ViewModels are built by a factory that wraps the activity's default one.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HomeActivityBase extends BaseSnowActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile and filled in by double-checked locking in componentManager, so that only one manager
   * is created.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public HomeActivityBase() {
    super();
    // Registered in the constructor, before the activity can receive a context, so the first
    // context always triggers injection.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs each time the listener fires, but the injected flag limits the work to the first
        // call.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once a manager exists; the inner check keeps two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts this without a check to HomeActivity and injects it. The flag is raised first, so later
   * calls return at once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivityInjector) this.generatedComponent()).inject(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }
}
