/*
 * Builds UpiAppsDialogViewModel instances from PaymentsRepository, UserWalletRepository and
 * FeaturesForNewUserRepository. The instance form holds three Providers, and get() pulls a value
 * from each and passes them to newInstance, which calls the view model's constructor. The static
 * create and newInstance let a caller either wrap providers or pass ready objects.
 */
package com.obvodor.payments.ui.viewmodels;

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
public final class UpiAppsDialogViewModel_Factory implements Factory<UpiAppsDialogViewModel> {
  /**
   * Held as Providers so no repository is obtained until get() runs.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  public UpiAppsDialogViewModel_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
  }

  @Override
  public UpiAppsDialogViewModel get() {
    // Each call makes a new view model and a fresh lookup on every provider. Arguments keep the
    // constructor's order: payments, wallet, then features.
    return newInstance(paymentsRepositoryProvider.get(), userWalletRepositoryProvider.get(), featuresForNewUserRepositoryProvider.get());
  }

  /**
   * Same as the constructor; a separate static entry point that creates a new factory each time it
   * is called.
   */
  public static UpiAppsDialogViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    return new UpiAppsDialogViewModel_Factory(paymentsRepositoryProvider, userWalletRepositoryProvider, featuresForNewUserRepositoryProvider);
  }

  /**
   * Constructs directly with the given repositories and does no Dagger lookup, so the caller
   * supplies all three.
   */
  public static UpiAppsDialogViewModel newInstance(PaymentsRepository paymentsRepository,
      UserWalletRepository userWalletRepository,
      FeaturesForNewUserRepository featuresForNewUserRepository) {
    return new UpiAppsDialogViewModel(paymentsRepository, userWalletRepository, featuresForNewUserRepository);
  }
}
