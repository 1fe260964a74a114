package com.drabenor.apps.pelisnowplus;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PelisNowPlusApp. It owns the singleton component, built on first use from
 * DaggerAppComponent with this application as the context, and injects the app in onCreate.
 */
public abstract class Hilt_PelisNowPlusApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PelisNowPlusApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injection runs before super.onCreate(), so the subclass's fields are set when its onCreate
  // continues after its super call.
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((PelisNowPlusApp_GeneratedInjector) generatedComponent()).injectPelisNowPlusApp(UnsafeCasts.<PelisNowPlusApp>unsafeCast(this));
    }
  }
}
