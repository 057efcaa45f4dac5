/*
 * Builds PhoneAuthenticationViewModel instances, passing all five dependencies through the
 * constructor. These are the auth repository, the phone auth API, the Firebase auth API, a
 * coroutine scope and the crash-reporting wrapper. There is no member-injection step, so each
 * instance is complete as soon as newInstance returns. The providers are stored when the factory
 * is built, and each get() call fetches from every one of them. The static create and newInstance
 * build the factory, or a bare instance, directly.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.firebase.data.apis.FirebaseAuthApi;
import com.obvodor.obvodor.onboarding.data.apis.PhoneAuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PhoneAuthenticationViewModel_Factory implements Factory<PhoneAuthenticationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PhoneAuthApi> phoneAuthApiProvider;

  private final Provider<FirebaseAuthApi> firebaseAuthApiProvider;

  // The coroutine scope is a plain graph dependency, so which scope instance the view model
  // receives is decided by the binding behind this provider.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public PhoneAuthenticationViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PhoneAuthApi> phoneAuthApiProvider,
      Provider<FirebaseAuthApi> firebaseAuthApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.phoneAuthApiProvider = phoneAuthApiProvider;
    this.firebaseAuthApiProvider = firebaseAuthApiProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public PhoneAuthenticationViewModel get() {
    // Arguments are passed by position in the order newInstance declares; a new dependency must be
    // added to the fields, both constructors, create and this call together.
    return newInstance(authRepositoryProvider.get(), phoneAuthApiProvider.get(), firebaseAuthApiProvider.get(), externalCoroutineScopeProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static PhoneAuthenticationViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<PhoneAuthApi> phoneAuthApiProvider,
      Provider<FirebaseAuthApi> firebaseAuthApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new PhoneAuthenticationViewModel_Factory(authRepositoryProvider, phoneAuthApiProvider, firebaseAuthApiProvider, externalCoroutineScopeProvider, obvoDorCrashlyticsProvider);
  }

  public static PhoneAuthenticationViewModel newInstance(AuthRepository authRepository,
      PhoneAuthApi phoneAuthApi, FirebaseAuthApi firebaseAuthApi,
      CoroutineScope externalCoroutineScope, ObvoDorCrashlytics obvoDorCrashlytics) {
    return new PhoneAuthenticationViewModel(authRepository, phoneAuthApi, firebaseAuthApi, externalCoroutineScope, obvoDorCrashlytics);
  }
}
