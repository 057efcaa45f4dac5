/*
 * Builds ObvoDorFCMTokenFactory from six dependencies: the auth repository, the crash reporter, a
 * Firebase reference, FirebaseMessaging, the local store and an external CoroutineScope. The
 * providers are kept unresolved until get() runs. get() resolves each of them once and passes the
 * results to newInstance, which calls the constructor directly. The scope metadata only records
 * Singleton, and this class never keeps the object it builds.
 */
package com.obvodor.notifications.data.factory;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.firebase.data.FirebaseReference;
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
public final class ObvoDorFCMTokenFactory_Factory implements Factory<ObvoDorFCMTokenFactory> {
  /**
   * Each provider is stored as given and resolved only inside get().
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public ObvoDorFCMTokenFactory_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ObvoDorFCMTokenFactory get() {
    // Providers are resolved left to right in constructor order, so an exception from any of them
    // stops the work before the constructor is called.
    return newInstance(authRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), firebaseReferenceProvider.get(), firebaseMessagingProvider.get(), obvoDorLocallyProvider.get(), externalScopeProvider.get());
  }

  /**
   * create only wraps the six providers and resolves none of them.
   */
  public static ObvoDorFCMTokenFactory_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new ObvoDorFCMTokenFactory_Factory(authRepositoryProvider, obvoDorCrashlyticsProvider, firebaseReferenceProvider, firebaseMessagingProvider, obvoDorLocallyProvider, externalScopeProvider);
  }

  public static ObvoDorFCMTokenFactory newInstance(AuthRepository authRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, FirebaseReference firebaseReference,
      FirebaseMessaging firebaseMessaging, ObvoDorLocally obvoDorLocally,
      CoroutineScope externalScope) {
    // Argument order must match the ObvoDorFCMTokenFactory constructor. Swapping arguments of
    // different types would not compile.
    return new ObvoDorFCMTokenFactory(authRepository, obvoDorCrashlytics, firebaseReference, firebaseMessaging, obvoDorLocally, externalScope);
  }
}
