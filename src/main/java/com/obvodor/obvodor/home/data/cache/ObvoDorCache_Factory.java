package com.obvodor.obvodor.home.data.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope metadata lets the component cache the ObvoDorCache built here. The factory
 * itself still creates a new cache on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorCache_Factory implements Factory<ObvoDorCache> {
  @Override
  public ObvoDorCache get() {
    return newInstance();
  }

  /**
   * The factory has no dependencies, so one shared factory instance is returned instead of a new
   * one per call.
   */
  public static ObvoDorCache_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ObvoDorCache newInstance() {
    return new ObvoDorCache();
  }

  /**
   * This is a lazy holder: INSTANCE is created only when the class is first touched, and JVM class
   * initialisation makes that creation happen once.
   */
  public static final class InstanceHolder {
    private static final ObvoDorCache_Factory INSTANCE = new ObvoDorCache_Factory();

    public static ObvoDorCache_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
