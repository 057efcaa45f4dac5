/*
 * Dagger factory that builds FirebaseReference from a FirebaseKeys and a FirebaseDatabase. get()
 * pulls keys first and then the database from their providers and passes both to newInstance.
 * create() only stores the providers, and newInstance serves callers that already hold both
 * values.
 */
package com.obvodor.firebase.data;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseReference_Factory implements Factory<FirebaseReference> {
  private final Provider<FirebaseKeys> firebaseKeysProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public FirebaseReference_Factory(Provider<FirebaseKeys> firebaseKeysProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    this.firebaseKeysProvider = firebaseKeysProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public FirebaseReference get() {
    // There is no caching here, so each get() makes a new FirebaseReference. Whether its keys and
    // database are shared across calls depends on how those bindings are scoped.
    return newInstance(firebaseKeysProvider.get(), firebaseDatabaseProvider.get());
  }

  public static FirebaseReference_Factory create(Provider<FirebaseKeys> firebaseKeysProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new FirebaseReference_Factory(firebaseKeysProvider, firebaseDatabaseProvider);
  }

  public static FirebaseReference newInstance(FirebaseKeys firebaseKeys,
      FirebaseDatabase firebaseDatabase) {
    return new FirebaseReference(firebaseKeys, firebaseDatabase);
  }
}
