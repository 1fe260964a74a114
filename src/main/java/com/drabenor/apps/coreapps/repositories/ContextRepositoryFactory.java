/*
 * Supplies CastRepository instances, built only from the application Context. get() reads
 * contextProvider and passes the value to newInstance, which calls the CastRepository constructor,
 * so each call yields a new repository; create() wraps a given provider.
 */
package com.drabenor.apps.coreapps.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextRepositoryFactory implements Factory<CastRepository> {
  private final Provider<Context> contextProvider;

  public ContextRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CastRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ContextRepositoryFactory create(Provider<Context> contextProvider) {
    return new ContextRepositoryFactory(contextProvider);
  }

  public static CastRepository newInstance(Context context) {
    return new CastRepository(context);
  }
}
