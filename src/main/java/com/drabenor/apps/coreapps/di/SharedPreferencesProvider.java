/*
 * Supplies the Named SharedPreferences produced by
 * AppModule.INSTANCE.provideEncryptedSharedPreferences. get() takes a Context from contextProvider
 * on every call and passes it through the static providePreferences.
 */
package com.drabenor.apps.coreapps.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("dagger.Reusable")
public final class SharedPreferencesProvider implements dagger.internal.Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No value is kept between calls, so the Reusable scope in the metadata is not enforced by
    // this class itself.
    return providePreferences(contextProvider.get());
  }

  public static SharedPreferencesProvider create(Provider<Context> contextProvider) {
    return new SharedPreferencesProvider(contextProvider);
  }

  public static SharedPreferences providePreferences(Context context) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // instead of injecting null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEncryptedSharedPreferences(context));
  }
}
