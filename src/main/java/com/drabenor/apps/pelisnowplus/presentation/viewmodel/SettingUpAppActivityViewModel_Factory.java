/*
 * Builds SettingUpAppActivityViewModel as a Dagger Factory. get pulls a MoviesRepository from the
 * stored provider on every call and passes it to newInstance, so each call constructs a new view
 * model.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingUpAppActivityViewModel_Factory implements Factory<SettingUpAppActivityViewModel> {
  /**
   * Asked for a repository on each get. Nothing is cached in this class.
   */
  private final Provider<MoviesRepository> repositoryProvider;

  public SettingUpAppActivityViewModel_Factory(Provider<MoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingUpAppActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor for obtaining the factory.
   */
  public static SettingUpAppActivityViewModel_Factory create(
      Provider<MoviesRepository> repositoryProvider) {
    return new SettingUpAppActivityViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly when a repository is already available.
   */
  public static SettingUpAppActivityViewModel newInstance(MoviesRepository repository) {
    return new SettingUpAppActivityViewModel(repository);
  }
}
