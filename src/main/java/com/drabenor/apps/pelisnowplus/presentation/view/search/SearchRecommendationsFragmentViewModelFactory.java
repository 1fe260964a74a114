/*
 * Dagger factory for SearchRecommendationsFragmentViewModel, whose only dependency is the movies
 * repository. Each get() resolves the provider again and returns a new view model. create() wraps
 * a provider into a factory, and newInstance() builds the view model directly from a repository.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchRecommendationsFragmentViewModelFactory implements Factory<SearchRecommendationsFragmentViewModel> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  public SearchRecommendationsFragmentViewModelFactory(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  @Override
  public SearchRecommendationsFragmentViewModel get() {
    // The repository is resolved when get() is called, not when the factory is built.
    return newInstance(moviesRepositoryProvider.get());
  }

  public static SearchRecommendationsFragmentViewModelFactory create(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    return new SearchRecommendationsFragmentViewModelFactory(moviesRepositoryProvider);
  }

  public static SearchRecommendationsFragmentViewModel newInstance(
      MoviesRepository moviesRepository) {
    // Static, so the view model can be built without a factory instance.
    return new SearchRecommendationsFragmentViewModel(moviesRepository);
  }
}
