/*
 * Builds UsageFragmentViewModel in two steps. First the wallet transactions feed repository goes
 * into the constructor through newInstance. Then the navigator and back-press repositories are set
 * on the new object through NavigatorViewModel_MembersInjector. All three providers are stored
 * once and asked again on every get(). Calling newInstance alone leaves the two injected members
 * unset.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.obvodor.wallet.data.repos.WalletTransactionsFeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsageFragmentViewModel_Factory implements Factory<UsageFragmentViewModel> {
  /**
   * Only this provider feeds the constructor; the other two are used solely for member injection
   * after construction.
   */
  private final Provider<WalletTransactionsFeedRepository> walletTransactionsFeedRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public UsageFragmentViewModel_Factory(
      Provider<WalletTransactionsFeedRepository> walletTransactionsFeedRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.walletTransactionsFeedRepositoryProvider = walletTransactionsFeedRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public UsageFragmentViewModel get() {
    // The constructor runs first because the member injectors need an existing instance to write
    // into.
    UsageFragmentViewModel instance = newInstance(walletTransactionsFeedRepositoryProvider.get());
    // Members are set only after the constructor has returned, so the constructor itself cannot
    // rely on these two repositories being present.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static UsageFragmentViewModel_Factory create(
      Provider<WalletTransactionsFeedRepository> walletTransactionsFeedRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new UsageFragmentViewModel_Factory(walletTransactionsFeedRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  public static UsageFragmentViewModel newInstance(
      WalletTransactionsFeedRepository walletTransactionsFeedRepository) {
    return new UsageFragmentViewModel(walletTransactionsFeedRepository);
  }
}
