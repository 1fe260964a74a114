/*
 * Abstract activity base over BaseSnowActivity that gives its subclass Hilt injection. The
 * constructor registers a context listener that calls injectOnce, which obtains the component
 * through generatedComponent, casts it to IntroActivityInjector and injects this activity. The
 * ActivityComponentManager behind generatedComponent is created lazily under a lock, and the
 * view-model factory from super is wrapped with Hilt's activity factory.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

public abstract class HiltBaseIntroActivity extends BaseSnowActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked check in componentManager reads a fully constructed manager.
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

  public HiltBaseIntroActivity() {
    super();
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // The listener fires during onCreate once a context exists, which is when injection can first
    // reach the activity component.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  // Members are injected at most once per instance.
  public void injectOnce() {
    // Set before injecting, so only the first call injects and later calls return at once.
    if (!injected) {
      injected = true;
      ((IntroActivityInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
