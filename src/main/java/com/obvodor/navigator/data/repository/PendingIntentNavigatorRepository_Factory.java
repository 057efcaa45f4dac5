/*
 * Creates PendingIntentNavigatorRepository objects with its no-argument constructor, and exposes
 * one shared, stateless factory through a lazily loaded holder class.
 */
package com.obvodor.navigator.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PendingIntentNavigatorRepository_Factory implements Factory<PendingIntentNavigatorRepository> {
  @Override
  public PendingIntentNavigatorRepository get() {
    // Returns a new repository on each call, since the factory holds no built instance.
    return newInstance();
  }

  public static PendingIntentNavigatorRepository_Factory create() {
    return PendingIntentNavigatorRepository_Factory.InstanceHolder.getInstance();
  }

  public static PendingIntentNavigatorRepository newInstance() {
    return new PendingIntentNavigatorRepository();
  }

  public static final class InstanceHolder {
    /**
     * Class loading initialises this field once, so every create() call gets this same object.
     */
    private static final PendingIntentNavigatorRepository_Factory INSTANCE = new PendingIntentNavigatorRepository_Factory();

    public static PendingIntentNavigatorRepository_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
