/*
 * Builds ReportAnyTransactionViewModel instances from five dependencies: the wallet transaction
 * API, the auth repository, a coroutine scope, the realtime event emitter and the crash reporter.
 * The factory stores one Provider per dependency. Each get() asks every provider for a value in
 * constructor order and passes the values to newInstance, which calls the constructor directly.
 * create() and the public constructor are two equivalent ways to build the factory, and
 * newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.RealtimeEventEmitter;
import com.obvodor.obvodor.wallet.data.apis.WalletTransactionApi;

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
public final class ReportAnyTransactionViewModel_Factory implements Factory<ReportAnyTransactionViewModel> {
  // Providers are held instead of values, so dependencies are resolved when get() runs. Whether
  // they come back fresh or shared depends on how each binding is scoped.
  private final Provider<WalletTransactionApi> walletTransactionApiProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CoroutineScope> internalCoroutineScopeProvider;

  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ReportAnyTransactionViewModel_Factory(
      Provider<WalletTransactionApi> walletTransactionApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineScope> internalCoroutineScopeProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.walletTransactionApiProvider = walletTransactionApiProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.internalCoroutineScopeProvider = internalCoroutineScopeProvider;
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public ReportAnyTransactionViewModel get() {
    // A new view model object is created on every call, even when the providers return shared
    // dependencies.
    return newInstance(walletTransactionApiProvider.get(), authRepositoryProvider.get(), internalCoroutineScopeProvider.get(), realtimeEventEmitterProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static ReportAnyTransactionViewModel_Factory create(
      Provider<WalletTransactionApi> walletTransactionApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineScope> internalCoroutineScopeProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ReportAnyTransactionViewModel_Factory(walletTransactionApiProvider, authRepositoryProvider, internalCoroutineScopeProvider, realtimeEventEmitterProvider, obvoDorCrashlyticsProvider);
  }

  // Does no lookup of its own and makes no null checks on the arguments. It forwards all five
  // arguments to the constructor in the same order.
  public static ReportAnyTransactionViewModel newInstance(
      WalletTransactionApi walletTransactionApi, AuthRepository authRepository,
      CoroutineScope internalCoroutineScope, RealtimeEventEmitter realtimeEventEmitter,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new ReportAnyTransactionViewModel(walletTransactionApi, authRepository, internalCoroutineScope, realtimeEventEmitter, obvoDorCrashlytics);
  }
}
