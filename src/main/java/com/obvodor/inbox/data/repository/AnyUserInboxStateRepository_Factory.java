/*
 * Creates AnyUserInboxStateRepository instances from a realtime event emitter, the user wallet
 * repository, auth state and crash reporting. The four providers are held unresolved until get.
 * get then resolves them left to right and passes them to newInstance, which calls the repository
 * constructor. Each get call builds a new repository, because the factory holds no instance of its
 * own.
 */
package com.obvodor.inbox.data.repository;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthStateEmitter;
import com.obvodor.connectivity.repos.RealtimeEventEmitter;
import com.obvodor.payments.data.repos.UserWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnyUserInboxStateRepository_Factory implements Factory<AnyUserInboxStateRepository> {
  // The realtime event emitter provider is resolved first on every get call, ahead of the wallet,
  // auth and crash-reporting providers.
  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<AuthStateEmitter> authStateEmitterProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  // Stores the providers in the order given. A null provider is not rejected here and fails only
  // once get dereferences it.
  public AnyUserInboxStateRepository_Factory(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.authStateEmitterProvider = authStateEmitterProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public AnyUserInboxStateRepository get() {
    // If the wallet repository provider throws, the realtime emitter has already been resolved,
    // but the auth and crash-reporting providers are never called.
    return newInstance(realtimeEventEmitterProvider.get(), userWalletRepositoryProvider.get(), authStateEmitterProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  // Static creator equivalent to the constructor. It resolves nothing, so it can run before any of
  // the four dependencies are ready to be built.
  public static AnyUserInboxStateRepository_Factory create(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new AnyUserInboxStateRepository_Factory(realtimeEventEmitterProvider, userWalletRepositoryProvider, authStateEmitterProvider, obvoDorCrashlyticsProvider);
  }

  // Takes ready instances instead of providers and calls the repository constructor with them in
  // the same order get supplies them.
  public static AnyUserInboxStateRepository newInstance(RealtimeEventEmitter realtimeEventEmitter,
      UserWalletRepository userWalletRepository, AuthStateEmitter authStateEmitter,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new AnyUserInboxStateRepository(realtimeEventEmitter, userWalletRepository, authStateEmitter, obvoDorCrashlytics);
  }
}
