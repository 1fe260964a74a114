package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * inject casts the result of dagger.hilt.internal.UnsafeCasts.unsafeCast(this) to RepairOneContentActivity, so a subclass of any
 * other type fails that cast.
 */
public abstract class RepairOneContentActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile is required by the double-checked locking in componentManager(). Without it, a partly built manager
   * could be seen.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public RepairOneContentActivityBase() {
    setupInjection();
  }

  /**
   * Each constructor must call setupInjection. One that skips it leaves instances built through it
   * uninjected.
   */
  public RepairOneContentActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    setupInjection();
  }

  // Injects the activity as soon as a context is available.
  private void setupInjection() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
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
      // Set before the call, so a re-entrant inject returns at once.
      injected = true;
      ((RepairOneContentActivityInjector) generatedComponent())
          .injectRepairOneContentActivity((RepairOneContentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }


}
