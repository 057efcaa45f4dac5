/*
 * Creates ObvoDorSharedPrefKeys, which takes no dependencies. The factory is therefore stateless,
 * and create returns one shared instance from InstanceHolder.
 */
package com.obvodor.locally.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObvoDorSharedPrefKeys_Factory implements Factory<ObvoDorSharedPrefKeys> {
  // Each call makes a new ObvoDorSharedPrefKeys; the Singleton scope recorded in the metadata is
  // applied by the component, not here.
  @Override
  public ObvoDorSharedPrefKeys get() {
    return newInstance();
  }

  public static ObvoDorSharedPrefKeys_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ObvoDorSharedPrefKeys newInstance() {
    return new ObvoDorSharedPrefKeys();
  }

  // Lazy holder: INSTANCE is created on the first getInstance call, reached through create.
  public static final class InstanceHolder {
    private static final ObvoDorSharedPrefKeys_Factory INSTANCE = new ObvoDorSharedPrefKeys_Factory();

    public static ObvoDorSharedPrefKeys_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
