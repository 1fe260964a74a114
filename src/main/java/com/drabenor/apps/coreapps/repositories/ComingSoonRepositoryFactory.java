/*
 * Supplies ComingSoonRepository instances to Dagger. get() pulls a Context and a ComingSoonDao
 * from the two stored providers and hands both to newInstance, which calls the repository
 * constructor. create() wraps providers the caller already has, and newInstance serves callers
 * that already hold both values.
 */
package com.drabenor.apps.coreapps.repositories;

import android.content.Context;

import com.drabenor.apps.coreapps.playeractual.dao.ComingSoonDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ComingSoonRepositoryFactory implements Factory<ComingSoonRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ComingSoonDao> comingSoonDaoProvider;

  public ComingSoonRepositoryFactory(Provider<Context> contextProvider,
      Provider<ComingSoonDao> comingSoonDaoProvider) {
    this.contextProvider = contextProvider;
    this.comingSoonDaoProvider = comingSoonDaoProvider;
  }

  @Override
  public ComingSoonRepository get() {
    // Each call asks both providers again and builds a fresh repository, since nothing is cached
    // here.
    return newInstance(contextProvider.get(), comingSoonDaoProvider.get());
  }

  public static ComingSoonRepositoryFactory create(Provider<Context> contextProvider,
      Provider<ComingSoonDao> comingSoonDaoProvider) {
    return new ComingSoonRepositoryFactory(contextProvider, comingSoonDaoProvider);
  }

  public static ComingSoonRepository newInstance(Context context, ComingSoonDao comingSoonDao) {
    return new ComingSoonRepository(context, comingSoonDao);
  }
}
