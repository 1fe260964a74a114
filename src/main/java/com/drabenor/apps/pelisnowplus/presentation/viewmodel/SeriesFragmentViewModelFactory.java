/*
 * Creates SeriesFragmentViewModel from a single SeriesRepository. create stores the provider,
 * get() resolves it, and newInstance calls the constructor.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesFragmentViewModelFactory implements Factory<SeriesFragmentViewModel> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SeriesFragmentViewModelFactory(Provider<SeriesRepository> seriesRepositoryProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SeriesFragmentViewModel get() {
    // The provider is resolved on every call, so each get() gives a distinct view model. Whether
    // the repository is shared depends on its binding.
    return newInstance(seriesRepositoryProvider.get());
  }

  public static SeriesFragmentViewModelFactory create(
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesFragmentViewModelFactory(seriesRepositoryProvider);
  }

  public static SeriesFragmentViewModel newInstance(SeriesRepository seriesRepository) {
    return new SeriesFragmentViewModel(seriesRepository);
  }
}
