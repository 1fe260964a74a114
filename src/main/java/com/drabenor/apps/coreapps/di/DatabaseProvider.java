/*
 * Supplies MoviesDatabase to Dagger by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideDatabase, through the static provideDatabase.
 */
package com.drabenor.apps.coreapps.di;

import android.content.Context;

import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseProvider implements dagger.internal.Factory<MoviesDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoviesDatabase get() {
    // get() caches nothing, and each call asks the module again. Any single-instance behaviour for
    // the Singleton scope named in the metadata comes from whatever holds this factory.
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseProvider create(Provider<Context> contextProvider) {
    return new DatabaseProvider(contextProvider);
  }

  public static MoviesDatabase provideDatabase(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(context));
  }
}
