/*
 * Abstract AppCompatActivity base that owns a lazily created Hilt ActivityComponentManager and
 * injects the subclass once its context becomes available. Each constructor registers a listener
 * that calls injectOnce, which casts the component from generatedComponent to
 * LegalWarningActivityInjector and calls injectLegalWarningActivity. componentManager builds the
 * manager once under a lock. getDefaultViewModelProviderFactory wraps the default factory from
 * super with Hilt's activity factory.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

public abstract class HiltBaseAppCompatActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager never sees a half-built manager.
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

  public HiltBaseAppCompatActivity() {
    super();
    initializeComponentContext();
  }

  /**
   * Passes the layout id to AppCompatActivity and still registers the injection listener, so both
   * constructors inject in the same way.
   */
  public HiltBaseAppCompatActivity(int contentLayoutId) {
    super(contentLayoutId);
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  // Members are injected at most once per instance.
  public void injectOnce() {
    // Guard flag set before injecting; a second call from any path does nothing.
    if (!injected) {
      injected = true;
      ((LegalWarningActivityInjector) generatedComponent()).injectLegalWarningActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
