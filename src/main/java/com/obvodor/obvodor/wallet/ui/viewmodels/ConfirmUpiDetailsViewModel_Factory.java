/*
 * Builds ConfirmUpiDetailsViewModel instances for Dagger in two stages. First the wallet-redeem
 * repository goes through the constructor. Then the navigator and back-press repositories are set
 * as fields through the setters of NavigatorViewModel_MembersInjector. The factory keeps three
 * providers and resolves all three on every get(). newInstance performs only the constructor
 * stage, so a caller using it directly must inject the two navigator fields itself.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.obvodor.wallet.data.repos.RedeemMyWalletRepository;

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
public final class ConfirmUpiDetailsViewModel_Factory implements Factory<ConfirmUpiDetailsViewModel> {
  private final Provider<RedeemMyWalletRepository> redeemMyWalletRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public ConfirmUpiDetailsViewModel_Factory(
      Provider<RedeemMyWalletRepository> redeemMyWalletRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.redeemMyWalletRepositoryProvider = redeemMyWalletRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public ConfirmUpiDetailsViewModel get() {
    // Constructor injection comes first because field injection needs an existing object. The two
    // fields stay unset until the next two lines run.
    ConfirmUpiDetailsViewModel instance = newInstance(redeemMyWalletRepositoryProvider.get());
    // The setters are shared from NavigatorViewModel_MembersInjector, so
    // ConfirmUpiDetailsViewModel must be assignable to the parameter type those setters accept.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  // Static factory mirroring the constructor; the providers are stored, not queried, until get()
  // is called.
  public static ConfirmUpiDetailsViewModel_Factory create(
      Provider<RedeemMyWalletRepository> redeemMyWalletRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new ConfirmUpiDetailsViewModel_Factory(redeemMyWalletRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  public static ConfirmUpiDetailsViewModel newInstance(RedeemMyWalletRepository redeemMyWalletRepository) {
    return new ConfirmUpiDetailsViewModel(redeemMyWalletRepository);
  }
}
