/*
 * Dagger factory for FirebaseKeys, which takes no dependencies. The factory is stateless, so
 * create() returns one instance held in InstanceHolder, while get() and newInstance() build a new
 * FirebaseKeys on every call.
 */
package com.obvodor.firebase.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseKeys_Factory implements Factory<FirebaseKeys> {
  @Override
  public FirebaseKeys get() {
    return newInstance();
  }

  public static FirebaseKeys_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FirebaseKeys newInstance() {
    return new FirebaseKeys();
  }

  public static final class InstanceHolder {
    private static final FirebaseKeys_Factory INSTANCE = new FirebaseKeys_Factory();

    public static FirebaseKeys_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
