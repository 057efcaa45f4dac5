/*
 * Supplies WalletTransactionsFeedRepository objects to Dagger from four providers: an auth
 * repository, an analytics sink, a crash reporter and the wallet transaction API. create stores
 * the providers in a new factory. get() reads one value from each provider and forwards them to
 * newInstance, which calls the repository constructor with the arguments in the same order.
 */
package com.obvodor.obvodor.wallet.data.repos;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.wallet.data.apis.WalletTransactionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is empty and no instance is cached here, so each get() builds a separate
 * repository with freshly provided dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletTransactionsFeedRepository_Factory implements Factory<WalletTransactionsFeedRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  /**
   * The field is named walletTransactionsApiProvider, while the newInstance parameter is
   * walletTransactionApi; both carry the same WalletTransactionApi value.
   */
  private final Provider<WalletTransactionApi> walletTransactionsApiProvider;

  public WalletTransactionsFeedRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<WalletTransactionApi> walletTransactionsApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.walletTransactionsApiProvider = walletTransactionsApiProvider;
  }

  @Override
  public WalletTransactionsFeedRepository get() {
    // The providers are resolved at call time, once each, so a provider that returns new objects
    // gives every repository its own.
    return newInstance(authRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), walletTransactionsApiProvider.get());
  }

  public static WalletTransactionsFeedRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<WalletTransactionApi> walletTransactionsApiProvider) {
    return new WalletTransactionsFeedRepository_Factory(authRepositoryProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, walletTransactionsApiProvider);
  }

  /**
   * newInstance bypasses the providers entirely, so callers must pass all four dependencies in the
   * constructor's order.
   */
  public static WalletTransactionsFeedRepository newInstance(AuthRepository authRepository,
      ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics,
      WalletTransactionApi walletTransactionApi) {
    return new WalletTransactionsFeedRepository(authRepository, obvoDorAnalytics, obvoDorCrashlytics, walletTransactionApi);
  }
}
