/*
 * Builds FirebaseAuthApiImpl objects for Dagger from two stored providers, one for a FirebaseAuth
 * and one for a CoroutineScope. The constructor and create only keep the providers. Each get call
 * reads both and passes them to newInstance, which calls the FirebaseAuthApiImpl constructor.
 */
package com.obvodor.firebase.data.apis;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAuthApiImpl_Factory implements Factory<FirebaseAuthApiImpl> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public FirebaseAuthApiImpl_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public FirebaseAuthApiImpl get() {
    // Nothing is cached here, so every get builds a new FirebaseAuthApiImpl. The arguments are
    // read in constructor order, auth first and then the scope.
    return newInstance(firebaseAuthProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static FirebaseAuthApiImpl_Factory create(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new FirebaseAuthApiImpl_Factory(firebaseAuthProvider, externalCoroutineScopeProvider);
  }

  /**
   * Static so that code already holding both values can build the object without going through
   * providers.
   */
  public static FirebaseAuthApiImpl newInstance(FirebaseAuth firebaseAuth,
      CoroutineScope externalCoroutineScope) {
    return new FirebaseAuthApiImpl(firebaseAuth, externalCoroutineScope);
  }
}
