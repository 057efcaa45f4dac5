/*
 * Supplies UserWalletRepository instances to a Dagger graph from seven dependency providers. get()
 * resolves each provider once per call and passes the values to newInstance, which invokes the
 * repository constructor directly; create is the static equivalent of the constructor. Nothing is
 * cached here, so every get() yields a new repository. Single-instance behaviour for the recorded
 * Singleton scope must come from outside this class.
 */
package com.obvodor.payments.data.repos;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.RealtimeStateEmitter;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.payments.data.apis.WalletApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserWalletRepository_Factory implements Factory<UserWalletRepository> {
  // Each provider is kept as given and only queried inside get(), so a dependency that is costly
  // or fails to build is not touched when the factory is created.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<WalletApi> walletApiProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<RealtimeStateEmitter> realtimeStateEmitterProvider;

  public UserWalletRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider, Provider<WalletApi> walletApiProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<RealtimeStateEmitter> realtimeStateEmitterProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.walletApiProvider = walletApiProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.realtimeStateEmitterProvider = realtimeStateEmitterProvider;
  }

  @Override
  public UserWalletRepository get() {
    // Resolution follows the constructor order. Crashlytics is fetched before analytics here, the
    // reverse of the payments repository factory, and the realtime state emitter comes last. An
    // exception from any provider aborts the call before construction.
    return newInstance(authRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorLocallyProvider.get(), walletApiProvider.get(), externalScopeProvider.get(), realtimeStateEmitterProvider.get());
  }

  // Wraps the providers without resolving any of them, so the factory can exist before its
  // dependencies do.
  public static UserWalletRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider, Provider<WalletApi> walletApiProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<RealtimeStateEmitter> realtimeStateEmitterProvider) {
    return new UserWalletRepository_Factory(authRepositoryProvider, obvoDorCrashlyticsProvider, obvoDorAnalyticsProvider, obvoDorLocallyProvider, walletApiProvider, externalScopeProvider, realtimeStateEmitterProvider);
  }

  // The seven parameter types are all distinct, so swapping two arguments is a compile error
  // rather than a silent mix-up; the order tracks UserWalletRepository's constructor.
  public static UserWalletRepository newInstance(AuthRepository authRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorLocally obvoDorLocally, WalletApi walletApi, CoroutineScope externalScope,
      RealtimeStateEmitter realtimeStateEmitter) {
    return new UserWalletRepository(authRepository, obvoDorCrashlytics, obvoDorAnalytics, obvoDorLocally, walletApi, externalScope, realtimeStateEmitter);
  }
}
