/*
 * Fills the repairContentRepository and backup fields of a HomeActivity from two providers. The
 * constructor and create only store the providers. injectMembers draws one value from each
 * provider per call and writes it through the static setters. Those setters can also assign a
 * given value directly without any provider.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home;

import com.drabenor.apps.coreapps.repositories.RepairContentRepository;
import com.drabenor.apps.pelisnowplus.utilities.Backup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Queried once in every injectMembers call, never at construction.
   */
  private final Provider<RepairContentRepository> repairContentRepositoryProvider;

  private final Provider<Backup> backupProvider;

  public HomeActivity_MembersInjector(
      Provider<RepairContentRepository> repairContentRepositoryProvider,
      Provider<Backup> backupProvider) {
    this.repairContentRepositoryProvider = repairContentRepositoryProvider;
    this.backupProvider = backupProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<RepairContentRepository> repairContentRepositoryProvider,
      Provider<Backup> backupProvider) {
    return new HomeActivity_MembersInjector(repairContentRepositoryProvider, backupProvider);
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity.backup")
  public static void injectBackup(HomeActivity instance, Backup backup) {
    instance.backup = backup;
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity.repairContentRepository")
  public static void injectRepairContentRepository(HomeActivity instance,
      RepairContentRepository repairContentRepository) {
    instance.repairContentRepository = repairContentRepository;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The repository is set before the backup. Each get runs once per call, so whether a value is
    // new or shared depends on the provider.
    injectRepairContentRepository(instance, repairContentRepositoryProvider.get());
    injectBackup(instance, backupProvider.get());
  }
}
