/*
 * Dagger members injector that fills the sagasRepository field of an AllSagasFragment from a
 * Provider. The constructor and create only store the provider, and injectMembers asks it for an
 * instance on each call and hands that to the static setter.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import com.drabenor.apps.coreapps.repositories.SagasRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AllSagasFragmentMembersInjector implements dagger.MembersInjector<AllSagasFragment> {
  private final Provider<SagasRepository> sagasRepositoryProvider;

  public AllSagasFragmentMembersInjector(Provider<SagasRepository> sagasRepositoryProvider) {
    this.sagasRepositoryProvider = sagasRepositoryProvider;
  }

  public static dagger.MembersInjector<AllSagasFragment> create(
      Provider<SagasRepository> sagasRepositoryProvider) {
    return new AllSagasFragmentMembersInjector(sagasRepositoryProvider);
  }

  @Override
  public void injectMembers(AllSagasFragment instance) {
    // A fresh get() runs for every injection, so whether fragments share one repository depends on
    // how the provider's binding is scoped.
    injectSagasRepository(instance, sagasRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSagasFragment.sagasRepository")
  public static void injectSagasRepository(AllSagasFragment instance,
      SagasRepository sagasRepository) {
    instance.sagasRepository = sagasRepository;
  }
}
