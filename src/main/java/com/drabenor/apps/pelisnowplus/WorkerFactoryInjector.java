/*
 * Fills the application's workerFactory field with a HiltWorkerFactory taken from a Dagger
 * provider, either through injectMembers or through the static injectWorkerFactory helper.
 */
package com.drabenor.apps.pelisnowplus;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class WorkerFactoryInjector implements MembersInjector<PelisNowPlusApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public WorkerFactoryInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<PelisNowPlusApp> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new WorkerFactoryInjector(workerFactoryProvider);
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.PelisNowPlusApp.workerFactory")
  public static void injectWorkerFactory(PelisNowPlusApp instance, HiltWorkerFactory workerFactory) {
    // Assigns the field directly, so workerFactory must be visible from this package.
    instance.workerFactory = workerFactory;
  }

  @Override
  public void injectMembers(PelisNowPlusApp instance) {
    // Asks the provider on every call; whether this returns the same factory each time depends on
    // how it is bound.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }
}
