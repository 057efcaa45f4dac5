/*
 * Supplies UserProfileCache, which takes no dependencies. The factory therefore holds no state,
 * and one shared factory object serves every caller through create().
 */
package com.obvodor.userprofile.data.cache;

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
public final class UserProfileCache_Factory implements Factory<UserProfileCache> {
  @Override
  public UserProfileCache get() {
    // This builds a new cache on each call; the Singleton scope named in the class annotation is
    // not applied inside this factory.
    return newInstance();
  }

  public static UserProfileCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileCache newInstance() {
    return new UserProfileCache();
  }

  // The JVM initializes this holder class, and with it INSTANCE, only on first access from
  // create().
  public static final class InstanceHolder {
    private static final UserProfileCache_Factory INSTANCE = new UserProfileCache_Factory();

    private InstanceHolder() {}
  }
}
