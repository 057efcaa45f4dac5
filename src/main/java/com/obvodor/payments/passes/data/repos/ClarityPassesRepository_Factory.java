/*
 * Supplies ClarityPassesRepository objects through Dagger's Factory interface. The constructor
 * stores six providers, one per repository constructor dependency. get resolves each of them in
 * the order the constructor lists its parameters and passes the results to newInstance, which
 * calls the repository constructor. The static create method wraps a set of providers in a
 * factory, and newInstance can be called directly when the dependencies are already in hand.
 */
package com.obvodor.payments.passes.data.repos;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.payments.data.repos.PaymentsRepository;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.payments.passes.data.apis.ClarityPassesApi;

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
    "rawtypes"
})
public final class ClarityPassesRepository_Factory implements Factory<ClarityPassesRepository> {
  private final Provider<ClarityPassesApi> clarityPassesApiProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  // Supplies the CoroutineScope that is handed to the repository as its external scope; this
  // factory only passes it on and never starts or cancels it.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public ClarityPassesRepository_Factory(Provider<ClarityPassesApi> clarityPassesApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.clarityPassesApiProvider = clarityPassesApiProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public ClarityPassesRepository get() {
    // Each provider is called once per get, left to right, so a provider that throws stops the
    // build before any later provider is asked. A new repository is constructed on every call.
    return newInstance(clarityPassesApiProvider.get(), authRepositoryProvider.get(), userWalletRepositoryProvider.get(), paymentsRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static ClarityPassesRepository_Factory create(
      Provider<ClarityPassesApi> clarityPassesApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new ClarityPassesRepository_Factory(clarityPassesApiProvider, authRepositoryProvider, userWalletRepositoryProvider, paymentsRepositoryProvider, obvoDorCrashlyticsProvider, externalCoroutineScopeProvider);
  }

  // Takes already-resolved dependencies in the same order get resolves them and forwards them
  // unchanged to the repository constructor.
  public static ClarityPassesRepository newInstance(ClarityPassesApi clarityPassesApi,
      AuthRepository authRepository, UserWalletRepository userWalletRepository,
      PaymentsRepository paymentsRepository, ObvoDorCrashlytics obvoDorCrashlytics,
      CoroutineScope externalCoroutineScope) {
    return new ClarityPassesRepository(clarityPassesApi, authRepository, userWalletRepository, paymentsRepository, obvoDorCrashlytics, externalCoroutineScope);
  }
}
