/*
 * Dagger factory that builds FirebaseShardedDatabaseReference from a FirebaseKeys. get() pulls
 * keys from the provider and hands them to newInstance. create() only wraps the provider.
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
public final class FirebaseShardedDatabaseReference_Factory implements Factory<FirebaseShardedDatabaseReference> {
  private final Provider<FirebaseKeys> firebaseKeysProvider;

  public FirebaseShardedDatabaseReference_Factory(Provider<FirebaseKeys> firebaseKeysProvider) {
    this.firebaseKeysProvider = firebaseKeysProvider;
  }

  @Override
  public FirebaseShardedDatabaseReference get() {
    // Each get() constructs a fresh reference, and the keys instance may also be fresh unless its
    // binding is scoped.
    return newInstance(firebaseKeysProvider.get());
  }

  public static FirebaseShardedDatabaseReference_Factory create(
      Provider<FirebaseKeys> firebaseKeysProvider) {
    return new FirebaseShardedDatabaseReference_Factory(firebaseKeysProvider);
  }

  public static FirebaseShardedDatabaseReference newInstance(FirebaseKeys firebaseKeys) {
    return new FirebaseShardedDatabaseReference(firebaseKeys);
  }
}
