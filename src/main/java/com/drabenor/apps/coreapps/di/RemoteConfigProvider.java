/*
 * Supplies FirebaseRemoteConfig from AppModule.INSTANCE.provideRemoteConfig. That call needs no
 * Context, so the factory holds no state and create() always returns one shared instance.
 */
package com.drabenor.apps.coreapps.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteConfigProvider implements dagger.internal.Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig();
  }

  public static RemoteConfigProvider create() {
    return SingletonHolder.getInstance();
  }

  public static FirebaseRemoteConfig provideRemoteConfig() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfig());
  }

  public static final class SingletonHolder {
    /**
     * Built when SingletonHolder is first loaded, so the shared factory is created on the first
     * create() call, and JVM class initialization keeps that thread-safe.
     */
    private static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    private SingletonHolder() {
    }

    public static RemoteConfigProvider getInstance() {
      return INSTANCE;
    }
  }
}
