/*
 * Supplies ComingSoonRequester objects, which need no inputs, so the factory holds no state.
 * create() hands back one shared factory from InstanceHolder, while every get() still builds a
 * fresh requester through newInstance.
 */
package com.drabenor.apps.coreapps.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultRepositoryFactory implements Factory<ComingSoonRequester> {
  @Override
  public ComingSoonRequester get() {
    return newInstance();
  }

  public static DefaultRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ComingSoonRequester newInstance() {
    return new ComingSoonRequester();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized under the JVM's class-initialization
     * rules.
     */
    private static final DefaultRepositoryFactory INSTANCE = new DefaultRepositoryFactory();

    private InstanceHolder() {}

    public static DefaultRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
