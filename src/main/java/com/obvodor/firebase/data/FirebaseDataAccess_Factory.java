/*
 * Dagger factory for FirebaseDataAccess, which needs a FirebaseReference and a FirebaseKeys. get()
 * draws one value from each provider and passes both to newInstance. Nothing is cached here, so
 * whether the two dependencies are shared depends on their own bindings, while create() only
 * stores the providers.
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
public final class FirebaseDataAccess_Factory implements Factory<FirebaseDataAccess> {
  private final Provider<FirebaseReference> firebaseReferenceProvider;

  private final Provider<FirebaseKeys> firebaseKeysProvider;

  public FirebaseDataAccess_Factory(Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<FirebaseKeys> firebaseKeysProvider) {
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.firebaseKeysProvider = firebaseKeysProvider;
  }

  @Override
  public FirebaseDataAccess get() {
    // The argument order must match the FirebaseDataAccess constructor, with the reference first
    // and the keys second.
    return newInstance(firebaseReferenceProvider.get(), firebaseKeysProvider.get());
  }

  public static FirebaseDataAccess_Factory create(
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<FirebaseKeys> firebaseKeysProvider) {
    return new FirebaseDataAccess_Factory(firebaseReferenceProvider, firebaseKeysProvider);
  }

  public static FirebaseDataAccess newInstance(FirebaseReference firebaseReference,
      FirebaseKeys firebaseKeys) {
    return new FirebaseDataAccess(firebaseReference, firebaseKeys);
  }
}
