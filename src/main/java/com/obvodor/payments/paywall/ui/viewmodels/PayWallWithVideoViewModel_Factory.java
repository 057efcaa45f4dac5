/*
 * Builds PayWallWithVideoViewModel instances from four Providers: user wallet, payments,
 * ObvoDorLocally and new-user features. Construction and create only keep the providers, so
 * nothing is obtained until get is called. get resolves each provider and passes the results to
 * newInstance, which calls the view model's constructor. Callers holding ready dependencies can
 * use newInstance directly and skip the providers.
 */
package com.obvodor.payments.paywall.ui.viewmodels;

import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.payments.data.repos.PaymentsRepository;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayWallWithVideoViewModel_Factory implements Factory<PayWallWithVideoViewModel> {
  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  /**
   * Stores the providers without resolving them, so creating the factory obtains no repository and
   * no ObvoDorLocally.
   */
  public PayWallWithVideoViewModel_Factory(
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
  }

  @Override
  public PayWallWithVideoViewModel get() {
    // Every call resolves all four providers and returns a fresh view model; whether dependencies
    // are shared between view models is up to their bindings. A throw from any provider aborts
    // construction.
    return newInstance(userWalletRepositoryProvider.get(), paymentsRepositoryProvider.get(), obvoDorLocallyProvider.get(), featuresForNewUserRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, used to wire the factory from its providers.
   */
  public static PayWallWithVideoViewModel_Factory create(
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    return new PayWallWithVideoViewModel_Factory(userWalletRepositoryProvider, paymentsRepositoryProvider, obvoDorLocallyProvider, featuresForNewUserRepositoryProvider);
  }

  public static PayWallWithVideoViewModel newInstance(UserWalletRepository userWalletRepository,
      PaymentsRepository paymentsRepository, ObvoDorLocally obvoDorLocally,
      FeaturesForNewUserRepository featuresForNewUserRepository) {
    // The order passed to the constructor is wallet, payments, ObvoDorLocally, then new-user
    // features, the same as the parameters.
    return new PayWallWithVideoViewModel(userWalletRepository, paymentsRepository, obvoDorLocally, featuresForNewUserRepository);
  }
}
