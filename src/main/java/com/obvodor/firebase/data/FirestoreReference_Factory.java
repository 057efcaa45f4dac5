/*
 * Dagger factory that builds FirestoreReference from a FirebaseKeys. get() pulls keys from the
 * provider and hands them to newInstance. create() only wraps the provider.
 */
package com.obvodor.firebase.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirestoreReference_Factory implements Factory<FirestoreReference> {
  private final Provider<FirebaseKeys> firebaseKeysProvider;

  public FirestoreReference_Factory(Provider<FirebaseKeys> firebaseKeysProvider) {
    this.firebaseKeysProvider = firebaseKeysProvider;
  }

  @Override
  public FirestoreReference get() {
    // No caching takes place, so repeated get() calls return distinct FirestoreReference objects.
    return newInstance(firebaseKeysProvider.get());
  }

  public static FirestoreReference_Factory create(Provider<FirebaseKeys> firebaseKeysProvider) {
    return new FirestoreReference_Factory(firebaseKeysProvider);
  }

  public static FirestoreReference newInstance(FirebaseKeys firebaseKeys) {
    return new FirestoreReference(firebaseKeys);
  }
}
