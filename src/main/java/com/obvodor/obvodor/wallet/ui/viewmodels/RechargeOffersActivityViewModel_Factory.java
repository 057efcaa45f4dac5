/*
 * Creates RechargeOffersActivityViewModel instances for Dagger. It passes six dependencies
 * straight to the constructor: payments, wallet, analytics, remote config, UPI app helpers and
 * authentication. Unlike the confirm-details factory, nothing is field-injected afterwards, so
 * newInstance alone produces a fully wired object. The factory keeps one provider per dependency
 * and resolves all six each time get() is called.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.firebase.data.RemoteConfigRepository;
import com.obvodor.payments.data.UpiAppsUtils;
import com.obvodor.payments.data.repos.PaymentsRepository;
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
    "rawtypes"
})
public final class RechargeOffersActivityViewModel_Factory implements Factory<RechargeOffersActivityViewModel> {
  // The six providers are held unresolved and none is queried until get(), so building the factory
  // creates no repositories.
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UpiAppsUtils> upiAppsUtilsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public RechargeOffersActivityViewModel_Factory(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UpiAppsUtils> upiAppsUtilsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.upiAppsUtilsProvider = upiAppsUtilsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // Providers are queried left to right in constructor-argument order. If one throws, the ones
  // before it have already been resolved and no view model is created.
  @Override
  public RechargeOffersActivityViewModel get() {
    return newInstance(paymentsRepositoryProvider.get(), userWalletRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), remoteConfigRepositoryProvider.get(), upiAppsUtilsProvider.get(), authRepositoryProvider.get());
  }

  // Kept alongside the public constructor so callers can build the factory without new, passing
  // the six providers in constructor order.
  public static RechargeOffersActivityViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UpiAppsUtils> upiAppsUtilsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new RechargeOffersActivityViewModel_Factory(paymentsRepositoryProvider, userWalletRepositoryProvider, obvoDorAnalyticsProvider, remoteConfigRepositoryProvider, upiAppsUtilsProvider, authRepositoryProvider);
  }

  // Arguments map one-to-one onto the view model constructor. Each has a distinct type, so a
  // reordering here would fail to compile rather than mix up dependencies.
  public static RechargeOffersActivityViewModel newInstance(PaymentsRepository paymentsRepository,
      UserWalletRepository userWalletRepository, ObvoDorAnalytics obvoDorAnalytics,
      RemoteConfigRepository remoteConfigRepository, UpiAppsUtils upiAppsUtils,
      AuthRepository authRepository) {
    return new RechargeOffersActivityViewModel(paymentsRepository, userWalletRepository, obvoDorAnalytics, remoteConfigRepository, upiAppsUtils, authRepository);
  }
}
