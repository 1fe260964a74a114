/*
 * Adds Hilt field injection to an activity that extends BaseSnowActivity. The constructor
 * registers a listener, so inject() runs when the activity's context becomes available. inject()
 * asks a lazily created ActivityComponentManager for the activity component, casts that component
 * to SearchContentActivityInjector and passes it this activity as a SearchContentActivity. View
 * models requested without an explicit factory go through Hilt's activity factory, which wraps the
 * default one.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSearchContentActivity
    extends BaseSnowActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Set at most once, by componentManager(); it is volatile so that the unlocked null check in the
   * double-checked locking sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to a single run even if the context-available listener fires more than once.
   */
  private boolean injected = false;

  public HiltSearchContentActivity() {
    setupInjection();
  }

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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two racing threads from each building a
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // This cast works only if the activity component implements SearchContentActivityInjector;
      // otherwise it throws ClassCastException.
      SearchContentActivityInjector injector = ((SearchContentActivityInjector) generatedComponent());
      injector.inject(((SearchContentActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
