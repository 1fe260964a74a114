/*
 * Supplies a FirebaseAnalytics instance to Dagger. get() takes a Context from the injected
 * provider and hands it to the static provideAnalytics, which delegates to AppModule.INSTANCE.
 * create and provideAnalytics let callers build either the factory or the value without
 * constructing one by hand.
 */
package com.drabenor.apps.coreapps.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class AnalyticsProvider implements dagger.internal.Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideAnalytics(contextProvider.get());
  }

  public static AnalyticsProvider create(Provider<Context> contextProvider) {
    return new AnalyticsProvider(contextProvider);
  }

  public static FirebaseAnalytics provideAnalytics(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
