/*
 * Supplies RedeemMyWalletRepository objects to Dagger from four dependencies: an auth state
 * emitter, a UPI change API, a crash reporter and a coroutine scope. create wraps the four
 * providers in a factory. get() takes one value from each provider and passes them to newInstance,
 * the only place here that calls the repository constructor, so the parameter order of newInstance
 * must match that constructor.
 */
package com.obvodor.obvodor.wallet.data.repos;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthStateEmitter;
import com.obvodor.obvodor.wallet.data.apis.ChangeMyUpiIApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope annotation carries no value, and the factory stores nothing, so each get() returns a
 * newly built repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemMyWalletRepository_Factory implements Factory<RedeemMyWalletRepository> {
  private final Provider<AuthStateEmitter> authStateEmitterProvider;

  private final Provider<ChangeMyUpiIApi> changeMyUpiIApiProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  /**
   * Provides the coroutine scope that becomes the repository's last constructor argument; this
   * factory launches nothing on it.
   */
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public RedeemMyWalletRepository_Factory(Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<ChangeMyUpiIApi> changeMyUpiIApiProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.authStateEmitterProvider = authStateEmitterProvider;
    this.changeMyUpiIApiProvider = changeMyUpiIApiProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public RedeemMyWalletRepository get() {
    // Each provider is read once per call, in constructor order, at the moment a repository is
    // requested rather than when the factory was created.
    return newInstance(authStateEmitterProvider.get(), changeMyUpiIApiProvider.get(), obvoDorCrashlyticsProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static RedeemMyWalletRepository_Factory create(
      Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<ChangeMyUpiIApi> changeMyUpiIApiProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new RedeemMyWalletRepository_Factory(authStateEmitterProvider, changeMyUpiIApiProvider, obvoDorCrashlyticsProvider, externalCoroutineScopeProvider);
  }

  /**
   * Lets the component or a test build the repository from ready objects without going through
   * providers.
   */
  public static RedeemMyWalletRepository newInstance(AuthStateEmitter authStateEmitter,
      ChangeMyUpiIApi changeMyUpiIApi, ObvoDorCrashlytics obvoDorCrashlytics,
      CoroutineScope externalCoroutineScope) {
    return new RedeemMyWalletRepository(authStateEmitter, changeMyUpiIApi, obvoDorCrashlytics, externalCoroutineScope);
  }
}
