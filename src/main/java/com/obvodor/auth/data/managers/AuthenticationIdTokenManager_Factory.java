/*
 * Builds AuthenticationIdTokenManager instances for dependency injection. The constructor stores
 * four providers, and each get() pulls one value from every provider and passes them in a fixed
 * order to the manager's constructor through newInstance. ScopeMetadata marks the binding as
 * Singleton, but the factory keeps no instance of its own. Whether one manager is reused therefore
 * depends on the code that holds this factory.
 */
package com.obvodor.auth.data.managers;

import com.google.firebase.auth.FirebaseAuth;
import com.obvodor.firebase.data.apis.FirebaseAuthApi;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationIdTokenManager_Factory implements Factory<AuthenticationIdTokenManager> {
  /**
   * Providers are kept unresolved and none is asked for a value until get() runs, so creating the
   * factory builds none of the dependencies.
   */
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseAuthApi> firebaseAuthApiProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public AuthenticationIdTokenManager_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseAuthApi> firebaseAuthApiProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseAuthApiProvider = firebaseAuthApiProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public AuthenticationIdTokenManager get() {
    // Java evaluates the arguments left to right, so the FirebaseAuth provider is asked first and
    // the coroutine scope provider last. Every call builds a new manager.
    return newInstance(firebaseAuthProvider.get(), firebaseAuthApiProvider.get(), obvoDorLocallyProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static AuthenticationIdTokenManager_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseAuthApi> firebaseAuthApiProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new AuthenticationIdTokenManager_Factory(firebaseAuthProvider, firebaseAuthApiProvider, obvoDorLocallyProvider, externalCoroutineScopeProvider);
  }

  /**
   * Lets callers that already hold the four values build the manager directly, using the same
   * argument order as get().
   */
  public static AuthenticationIdTokenManager newInstance(FirebaseAuth firebaseAuth,
      FirebaseAuthApi firebaseAuthApi, ObvoDorLocally obvoDorLocally,
      CoroutineScope externalCoroutineScope) {
    return new AuthenticationIdTokenManager(firebaseAuth, firebaseAuthApi, obvoDorLocally, externalCoroutineScope);
  }
}
