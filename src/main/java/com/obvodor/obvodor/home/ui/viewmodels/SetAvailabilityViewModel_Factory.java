/*
 * Builds SetAvailabilityViewModel objects from four stored providers. Each get() takes one value
 * from every provider and passes them to newInstance, which calls the view model's constructor
 * with them. create() is a static route to the same factory constructor. newInstance can also be
 * called directly when all four dependencies are already at hand.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.payments.data.repos.UserWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetAvailabilityViewModel_Factory implements Factory<SetAvailabilityViewModel> {
  /**
   * Providers are held instead of values, so dependencies are resolved on each get(). Whether a
   * provider hands back a shared object or a new one depends on that provider's own binding.
   */
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  public SetAvailabilityViewModel_Factory(Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
  }

  @Override
  public SetAvailabilityViewModel get() {
    // The four providers are asked in turn, and the results are passed straight into the
    // constructor. If any provider throws, get() throws and no view model is returned.
    return newInstance(obvoDorLocallyProvider.get(), userStateRepositoryProvider.get(), authRepositoryProvider.get(), userWalletRepositoryProvider.get());
  }

  public static SetAvailabilityViewModel_Factory create(
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    return new SetAvailabilityViewModel_Factory(obvoDorLocallyProvider, userStateRepositoryProvider, authRepositoryProvider, userWalletRepositoryProvider);
  }

  public static SetAvailabilityViewModel newInstance(ObvoDorLocally obvoDorLocally,
      UserStateRepository userStateRepository, AuthRepository authRepository,
      UserWalletRepository userWalletRepository) {
    return new SetAvailabilityViewModel(obvoDorLocally, userStateRepository, authRepository, userWalletRepository);
  }
}
