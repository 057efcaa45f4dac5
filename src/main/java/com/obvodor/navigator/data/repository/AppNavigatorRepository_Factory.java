/*
 * Creates AppNavigatorRepository objects from a no-argument constructor, handing out one shared,
 * stateless factory through a nested holder class.
 */
package com.obvodor.navigator.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppNavigatorRepository_Factory implements Factory<AppNavigatorRepository> {
  @Override
  public AppNavigatorRepository get() {
    // A fresh repository comes back on each call, because this class does not hold a built
    // instance.
    return newInstance();
  }

  public static AppNavigatorRepository_Factory create() {
    return AppNavigatorRepository_Factory.InstanceHolder.getInstance();
  }

  public static AppNavigatorRepository newInstance() {
    return new AppNavigatorRepository();
  }

  public static final class InstanceHolder {
    /**
     * JVM class loading builds this once, and create() always returns it.
     */
    private static final AppNavigatorRepository_Factory INSTANCE = new AppNavigatorRepository_Factory();

    public static AppNavigatorRepository_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
