/*
 * Produces UserReferralViewModel objects from three providers: the referral repository,
 * ObvoDorLocally and the user wallet repository. get() resolves all three on each call, in that
 * order, and passes them to newInstance, which invokes the constructor with the same argument
 * order. create() and the public constructor are interchangeable ways to build the factory.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.obvodor.home.data.repos.UserReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserReferralViewModel_Factory implements Factory<UserReferralViewModel> {
  /**
   * The fields mirror the constructor parameters one for one. Adding a view-model dependency means
   * adding a provider field, a parameter to the constructor and to create(), and an argument in
   * both get() and newInstance.
   */
  private final Provider<UserReferralRepository> userReferralRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  public UserReferralViewModel_Factory(
      Provider<UserReferralRepository> userReferralRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    this.userReferralRepositoryProvider = userReferralRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
  }

  @Override
  public UserReferralViewModel get() {
    // There is no caching here, so two get() calls produce two separate view models.
    return newInstance(userReferralRepositoryProvider.get(), obvoDorLocallyProvider.get(), userWalletRepositoryProvider.get());
  }

  public static UserReferralViewModel_Factory create(
      Provider<UserReferralRepository> userReferralRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    return new UserReferralViewModel_Factory(userReferralRepositoryProvider, obvoDorLocallyProvider, userWalletRepositoryProvider);
  }

  public static UserReferralViewModel newInstance(UserReferralRepository userReferralRepository,
      ObvoDorLocally obvoDorLocally, UserWalletRepository userWalletRepository) {
    return new UserReferralViewModel(userReferralRepository, obvoDorLocally, userWalletRepository);
  }
}
