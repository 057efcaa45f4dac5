/*
 * Dagger factory that builds FirebaseStorageReference from a FirebaseKeys. get() fetches keys from
 * the provider and passes them to newInstance. create() only stores the provider.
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
public final class FirebaseStorageReference_Factory implements Factory<FirebaseStorageReference> {
  private final Provider<FirebaseKeys> firebaseKeysProvider;

  public FirebaseStorageReference_Factory(Provider<FirebaseKeys> firebaseKeysProvider) {
    this.firebaseKeysProvider = firebaseKeysProvider;
  }

  @Override
  public FirebaseStorageReference get() {
    // No instance is cached, so every get() yields a separate storage reference object.
    return newInstance(firebaseKeysProvider.get());
  }

  public static FirebaseStorageReference_Factory create(
      Provider<FirebaseKeys> firebaseKeysProvider) {
    return new FirebaseStorageReference_Factory(firebaseKeysProvider);
  }

  public static FirebaseStorageReference newInstance(FirebaseKeys firebaseKeys) {
    return new FirebaseStorageReference(firebaseKeys);
  }
}
