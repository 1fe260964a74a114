package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

/**
 * Base activity whose members are set by injectOnce, which runs from the listener registered in
 * the constructor.
 */
public abstract class HiltBaseActivity extends BaseSnowActivity implements l7.d_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object C0() {
    return b1().C0();
  }

  public HiltBaseActivity() {
    super();
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Fields stay unset until this callback fires, so constructor code must not read them.
    B0(new a.d_2() {
      @Override
      public void a(Context context) {
        injectOnce();
      }
    });
  }

  // Members are injected at most once per instance.
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((FavoritesContentActivityInjector) C0()).injectFavoritesContentActivity(l7.i_2.a(this));
    }
  }

  @Override
  public androidx.lifecycle.k1_2.b_2 N0() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.N0());
  }

  @Override
  public final dagger.hilt.android.internal.managers.a_2 b1() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock means concurrent first calls still create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
