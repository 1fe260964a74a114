/*
 * Supplies VideoSourceRepository objects, which take no inputs, so the factory is stateless.
 * create() always hands back the one shared instance held by InstanceHolder, while each get()
 * still builds a new repository through newInstance.
 */
package com.drabenor.apps.coreapps.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StandaloneRepositoryFactory implements Factory<VideoSourceRepository> {
  @Override
  public VideoSourceRepository get() {
    return newInstance();
  }

  public static StandaloneRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VideoSourceRepository newInstance() {
    return new VideoSourceRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized.
     */
    private static final StandaloneRepositoryFactory INSTANCE = new StandaloneRepositoryFactory();

    private InstanceHolder() {}

    public static StandaloneRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
