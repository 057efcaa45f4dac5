/*
 * Builds UpdateUserProfileApiImpl from three Firebase-related dependencies: FirebaseAuth,
 * FirebaseFunctions and the app's FirebaseReference. The component passes their providers to
 * create once. Each get call then resolves all three and calls newInstance, which forwards them in
 * constructor order.
 */
package com.obvodor.auth.data.apis;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.obvodor.firebase.data.FirebaseReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so every get builds a fresh UpdateUserProfileApiImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserProfileApiImpl_Factory implements Factory<UpdateUserProfileApiImpl> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  public UpdateUserProfileApiImpl_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<FirebaseReference> firebaseReferenceProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
  }

  @Override
  public UpdateUserProfileApiImpl get() {
    // The providers are resolved in the order auth, functions, then reference. If any provider
    // throws, the later ones are not consulted and no instance is created.
    return newInstance(firebaseAuthProvider.get(), firebaseFunctionsProvider.get(), firebaseReferenceProvider.get());
  }

  public static UpdateUserProfileApiImpl_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<FirebaseReference> firebaseReferenceProvider) {
    return new UpdateUserProfileApiImpl_Factory(firebaseAuthProvider, firebaseFunctionsProvider, firebaseReferenceProvider);
  }

  /**
   * Parameter order must match the UpdateUserProfileApiImpl constructor, because the arguments are
   * forwarded by position.
   */
  public static UpdateUserProfileApiImpl newInstance(FirebaseAuth firebaseAuth,
      FirebaseFunctions firebaseFunctions, FirebaseReference firebaseReference) {
    return new UpdateUserProfileApiImpl(firebaseAuth, firebaseFunctions, firebaseReference);
  }
}
