/*
 * Dagger members injector for SagaDetailActivity. It holds a provider of SagasRepository, and on
 * each injectMembers call it asks the provider for an instance and writes it into the activity's
 * sagasRepository field.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.drabenor.apps.coreapps.repositories.SagasRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class SagaDetailActivityMembersInjector implements dagger.MembersInjector<SagaDetailActivity> {
  private final Provider<SagasRepository> sagasRepositoryProvider;

  public SagaDetailActivityMembersInjector(Provider<SagasRepository> sagasRepositoryProvider) {
    this.sagasRepositoryProvider = sagasRepositoryProvider;
  }

  public static dagger.MembersInjector<SagaDetailActivity> create(
      Provider<SagasRepository> sagasRepositoryProvider) {
    return new SagaDetailActivityMembersInjector(sagasRepositoryProvider);
  }

  @Override
  public void injectMembers(SagaDetailActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // binding scope, not on this class.
    injectSagasRepository(instance, sagasRepositoryProvider.get());
  }

  @InjectedFieldSignature(
      "com.drabenor.apps.pelisnowplus.presentation.view.ui.SagaDetailActivity.sagasRepository")
  public static void injectSagasRepository(SagaDetailActivity instance,
      SagasRepository sagasRepository) {
    instance.sagasRepository = sagasRepository;
  }
}
