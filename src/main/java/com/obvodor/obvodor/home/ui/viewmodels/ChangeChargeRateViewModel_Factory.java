/*
 * Dagger factory for ChangeChargeRateViewModel, which takes a wallet repository, an auth
 * repository, a charge-rate API and an analytics object. Providers are stored by create or the
 * constructor and only read when get is called; each get yields a new view model. newInstance is
 * the shared construction step, usable with values already at hand.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.obvodor.home.data.api.ChangeChargeRateApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChangeChargeRateViewModel_Factory implements Factory<ChangeChargeRateViewModel> {
  /**
   * Held unread until get, so constructing this factory fetches none of the four dependencies.
   */
  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ChangeChargeRateApi> changeChargeRateApiProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ChangeChargeRateViewModel_Factory(
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ChangeChargeRateApi> changeChargeRateApiProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.changeChargeRateApiProvider = changeChargeRateApiProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  @Override
  public ChangeChargeRateViewModel get() {
    // Arguments are evaluated left to right, so the wallet repository is fetched first and
    // analytics last; an exception from any provider aborts creation before the constructor runs.
    return newInstance(userWalletRepositoryProvider.get(), authRepositoryProvider.get(), changeChargeRateApiProvider.get(), obvoDorAnalyticsProvider.get());
  }

  public static ChangeChargeRateViewModel_Factory create(
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ChangeChargeRateApi> changeChargeRateApiProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ChangeChargeRateViewModel_Factory(userWalletRepositoryProvider, authRepositoryProvider, changeChargeRateApiProvider, obvoDorAnalyticsProvider);
  }

  /**
   * Parameter order matches the ChangeChargeRateViewModel constructor; reordering one without the
   * other fails to compile, as every parameter type differs.
   */
  public static ChangeChargeRateViewModel newInstance(UserWalletRepository userWalletRepository,
      AuthRepository authRepository, ChangeChargeRateApi changeChargeRateApi,
      ObvoDorAnalytics obvoDorAnalytics) {
    return new ChangeChargeRateViewModel(userWalletRepository, authRepository, changeChargeRateApi, obvoDorAnalytics);
  }
}
