/*
 * Builds PayWallDialogViewModel instances from four repository Providers: auth, wallet, payments
 * and new-user features. The constructor and create only store the providers, so no repository is
 * obtained until get runs. get resolves all four and passes them to newInstance, which calls the
 * view model's constructor. newInstance can also be called directly with ready repositories,
 * bypassing the providers.
 */
package com.obvodor.payments.paywall.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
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
public final class PayWallDialogViewModel_Factory implements Factory<PayWallDialogViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory has no side
   * effects on the repositories.
   */
  public PayWallDialogViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
  }

  @Override
  public PayWallDialogViewModel get() {
    // Each call resolves every provider and returns a new view model; whether the repositories
    // inside are shared between view models depends on their own bindings. If any provider throws,
    // no view model is built.
    return newInstance(authRepositoryProvider.get(), userWalletRepositoryProvider.get(), paymentsRepositoryProvider.get(), featuresForNewUserRepositoryProvider.get());
  }

  /**
   * Static entry equal to the constructor, giving callers one way to wire the factory from
   * providers.
   */
  public static PayWallDialogViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    return new PayWallDialogViewModel_Factory(authRepositoryProvider, userWalletRepositoryProvider, paymentsRepositoryProvider, featuresForNewUserRepositoryProvider);
  }

  public static PayWallDialogViewModel newInstance(AuthRepository authRepository,
      UserWalletRepository userWalletRepository, PaymentsRepository paymentsRepository,
      FeaturesForNewUserRepository featuresForNewUserRepository) {
    // Arguments go to the constructor in the same order as the parameters: auth, wallet, payments,
    // then new-user features.
    return new PayWallDialogViewModel(authRepository, userWalletRepository, paymentsRepository, featuresForNewUserRepository);
  }
}
