/*
 * Dagger members injector for SettingUpAppActivity that sets its moviesRepository and
 * repairContentRepository fields from two Providers. The constructor and create only store the
 * providers. injectMembers pulls one instance from each provider and passes it to the matching
 * static setter, which can also be called directly with a ready-made instance.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import com.drabenor.apps.coreapps.repositories.MoviesRepository;
import com.drabenor.apps.coreapps.repositories.RepairContentRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class SettingUpAppActivityMembersInjector implements dagger.MembersInjector<SettingUpAppActivity> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<RepairContentRepository> repairContentRepositoryProvider;

  public SettingUpAppActivityMembersInjector(Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<RepairContentRepository> repairContentRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.repairContentRepositoryProvider = repairContentRepositoryProvider;
  }

  public static dagger.MembersInjector<SettingUpAppActivity> create(
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<RepairContentRepository> repairContentRepositoryProvider) {
    return new SettingUpAppActivityMembersInjector(moviesRepositoryProvider, repairContentRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingUpAppActivity instance) {
    // The movies repository is fetched and assigned first, then the repair repository; a get()
    // that throws leaves any field after it unset.
    injectMoviesRepository(instance, moviesRepositoryProvider.get());
    injectRepairContentRepository(instance, repairContentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingUpAppActivity.moviesRepository")
  public static void injectMoviesRepository(SettingUpAppActivity instance,
      MoviesRepository moviesRepository) {
    // Writes the field directly, so the activity's field must be visible from this package; the
    // InjectedFieldSignature above names the field it targets.
    instance.moviesRepository = moviesRepository;
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingUpAppActivity.repairContentRepository")
  public static void injectRepairContentRepository(SettingUpAppActivity instance,
      RepairContentRepository repairContentRepository) {
    instance.repairContentRepository = repairContentRepository;
  }
}
