package com.drabenor.apps.coreapps.di;

import com.google.firebase.remoteconfig.l_2;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteConfigProvider implements dagger.internal.Factory<l_2> {
  @Override
  public l_2 get() {
    return provideRemoteConfig();
  }

  /**
   * Having no dependencies, every create() returns the same shared factory.
   */
  public static RemoteConfigProvider create() {
    return SingletonHolder.getInstance();
  }

  /**
   * Takes no arguments; the module alone decides the result.
   */
  public static l_2 provideRemoteConfig() {
    return dagger.internal.Preconditions.f(AppModule.instance.provideRemoteConfig());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first getInstance call.
   */
  public static final class SingletonHolder {
    private static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    private SingletonHolder() {
    }

    public static RemoteConfigProvider getInstance() {
      return INSTANCE;
    }
  }
}
