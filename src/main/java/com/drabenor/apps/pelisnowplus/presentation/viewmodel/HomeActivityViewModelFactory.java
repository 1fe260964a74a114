/*
 * Constructs HomeActivityViewModel from a Context and a MoviesRepository. The class metadata names
 * the ApplicationContext qualifier, so the context comes from the provider bound to that
 * qualifier. create stores both providers, and get() resolves them and forwards to newInstance.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import android.content.Context;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomeActivityViewModelFactory implements Factory<HomeActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  public HomeActivityViewModelFactory(Provider<Context> contextProvider,
      Provider<MoviesRepository> moviesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    // The context is resolved before the repository, matching the constructor's parameter order.
    // Each call yields a new view model.
    return newInstance(contextProvider.get(), moviesRepositoryProvider.get());
  }

  public static HomeActivityViewModelFactory create(Provider<Context> contextProvider,
      Provider<MoviesRepository> moviesRepositoryProvider) {
    return new HomeActivityViewModelFactory(contextProvider, moviesRepositoryProvider);
  }

  /**
   * Takes the instances directly, skipping the providers.
   */
  public static HomeActivityViewModel newInstance(Context context,
      MoviesRepository moviesRepository) {
    return new HomeActivityViewModel(context, moviesRepository);
  }
}
