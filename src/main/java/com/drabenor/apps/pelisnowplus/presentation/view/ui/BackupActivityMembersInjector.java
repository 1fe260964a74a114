/*
 * Fills the backup field of a BackupActivity. injectMembers pulls one Backup from the Provider
 * given to the constructor or to create, then passes it to the static injectBackup, which assigns
 * it.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import com.drabenor.apps.pelisnowplus.utilities.Backup;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BackupActivityMembersInjector implements dagger.MembersInjector<BackupActivity> {
  private final Provider<Backup> backupProvider;

  public BackupActivityMembersInjector(Provider<Backup> backupProvider) {
    this.backupProvider = backupProvider;
  }

  public static dagger.MembersInjector<BackupActivity> create(
      Provider<Backup> backupProvider) {
    return new BackupActivityMembersInjector(backupProvider);
  }

  @Override
  public void injectMembers(BackupActivity instance) {
    injectBackup(instance, backupProvider.get());
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.ui.BackupActivity.backup")
  public static void injectBackup(BackupActivity instance, Backup backup) {
    // Plain field assignment from this package, so BackupActivity.backup cannot be private, and a
    // null instance throws NullPointerException here.
    instance.backup = backup;
  }
}
