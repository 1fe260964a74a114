package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

import com.drabenor.apps.coreapps.base.BaseSnowActivity;

/**
 * Intro activity base whose members arrive through IntroActivityInjector once the listener
 * registered in the constructor fires.
 */
public abstract class HiltBaseIntroActivity extends BaseSnowActivity implements l7.d_2 {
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

  public HiltBaseIntroActivity() {
    super();
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Injection is deferred to this callback, so fields are unset while the constructor runs.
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
      ((IntroActivityInjector) C0()).inject(l7.i_2.a(this));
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
        // The rechecked volatile field under the lock leaves exactly one manager per instance.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
