package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import android.content.Context;

/**
 * AppCompat activity base whose members arrive via LegalWarningActivityInjector once the listener
 * registered by either constructor fires.
 */
public abstract class HiltBaseAppCompatActivity extends androidx.appcompat.app.e_2 implements l7.d_2 {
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

  public HiltBaseAppCompatActivity() {
    super();
    initializeComponentContext();
  }

  public HiltBaseAppCompatActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Both constructors register the listener, so injection happens whichever one a subclass uses.
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Fields remain unset until this callback runs, so constructors must not read them.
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
      ((LegalWarningActivityInjector) C0()).injectLegalWarningActivity(l7.i_2.a(this));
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
        // The locked recheck keeps concurrent first callers to a single manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
