package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import com.drabenor.apps.coreapps.repositories.SagasRepository;

import dagger.internal.j_2;
import dagger.internal.r_2;

import javax.inject.Provider;

@dagger.internal.e_2
@r_2
public final class AllSagasFragmentMembersInjector implements y6.g_2<AllSagasFragment> {
  private final Provider<SagasRepository> sagasRepositoryProvider;

  public AllSagasFragmentMembersInjector(Provider<SagasRepository> sagasRepositoryProvider) {
    this.sagasRepositoryProvider = sagasRepositoryProvider;
  }

  public static y6.g_2<AllSagasFragment> create(
      Provider<SagasRepository> sagasRepositoryProvider) {
    return new AllSagasFragmentMembersInjector(sagasRepositoryProvider);
  }

  @Override
  public void c(AllSagasFragment instance) {
    // A fresh get() is made on every call, and the field is overwritten each time.
    injectSagasRepository(instance, sagasRepositoryProvider.get());
  }

  /**
   * This string names the injected field and must follow a rename.
   */
  @j_2("com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSagasFragment.sagasRepository")
  public static void injectSagasRepository(AllSagasFragment instance,
      SagasRepository sagasRepository) {
    instance.sagasRepository = sagasRepository;
  }
}
