/*
 * Supplies the view model key string from VideoPlayerMovieViewModelHiltModule.ViewModelKeyModule
 * as a Dagger factory, and checkNotNullFromProvides throws if that provides method returns null.
 * One shared instance lives in InstanceHolder, and create returns that instance rather than
 * building a new one.
 */
package com.drabenor.apps.coreapps.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(VideoPlayerMovieViewModelHiltModule.ViewModelKeyModule.provideViewModelKey());
  }

  /**
   * A nested holder defers creating INSTANCE until getInstance first runs, by Java's
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    private static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();

    private InstanceHolder() {
    }

    public static ViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
