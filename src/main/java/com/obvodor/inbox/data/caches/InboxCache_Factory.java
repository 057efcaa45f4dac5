/*
 * Supplies InboxCache objects to Dagger: get and newInstance build a new InboxCache on each call,
 * while create always returns one shared factory held in InstanceHolder.
 */
package com.obvodor.inbox.data.caches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxCache_Factory implements Factory<InboxCache> {
  @Override
  public InboxCache get() {
    return newInstance();
  }

  public static InboxCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxCache newInstance() {
    return new InboxCache();
  }

  // The JVM initialises this holder on first access to INSTANCE, so the shared factory is built
  // lazily and only once.
  public static final class InstanceHolder {
    private static final InboxCache_Factory INSTANCE = new InboxCache_Factory();

    private InstanceHolder() {
    }
  }
}
