/*
 * Builds InboxSessionRechargeViewModel instances from a UserWalletRepository, a PaymentsRepository
 * and an ObvoDorAnalytics. The factory stores one provider per constructor argument and asks them
 * for values only inside get(), which passes the three values to newInstance, which in turn calls
 * the constructor. The static create is a shortcut for the constructor, and newInstance can be
 * used directly by code that already holds the three dependencies.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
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
public final class InboxSessionRechargeViewModel_Factory implements Factory<InboxSessionRechargeViewModel> {
  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  /**
   * Providers are only stored here, so building the factory builds none of the three dependencies.
   */
  public InboxSessionRechargeViewModel_Factory(
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  @Override
  public InboxSessionRechargeViewModel get() {
    // Values are fetched in constructor order, wallet repository, then payments repository, then
    // analytics; a provider that throws stops the call before the view model is built.
    return newInstance(userWalletRepositoryProvider.get(), paymentsRepositoryProvider.get(), obvoDorAnalyticsProvider.get());
  }

  public static InboxSessionRechargeViewModel_Factory create(
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new InboxSessionRechargeViewModel_Factory(userWalletRepositoryProvider, paymentsRepositoryProvider, obvoDorAnalyticsProvider);
  }

  /**
   * Argument order must match the view model constructor, since all three types differ and are
   * passed positionally.
   */
  public static InboxSessionRechargeViewModel newInstance(UserWalletRepository userWalletRepository,
      PaymentsRepository paymentsRepository, ObvoDorAnalytics obvoDorAnalytics) {
    return new InboxSessionRechargeViewModel(userWalletRepository, paymentsRepository, obvoDorAnalytics);
  }
}
