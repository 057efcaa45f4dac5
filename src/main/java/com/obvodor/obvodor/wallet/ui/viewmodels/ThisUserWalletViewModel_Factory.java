/*
 * Builds ThisUserWalletViewModel from an app navigator repository, an on-back-pressed repository
 * and the user wallet repository. The factory holds one Provider per dependency. get() resolves
 * all three in constructor order and passes them to newInstance, which calls the constructor, so
 * each get() yields a distinct view model. create() is a static alternative to the public
 * constructor, and newInstance serves callers that already have the dependencies.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThisUserWalletViewModel_Factory implements Factory<ThisUserWalletViewModel> {
  // Stored as providers so that each get() resolves the current values; whether those values are
  // shared depends on each binding's scope.
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  public ThisUserWalletViewModel_Factory(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
  }

  @Override
  public ThisUserWalletViewModel get() {
    // The provider lookups run left to right before construction, so an exception from any of them
    // prevents the view model from being created.
    return newInstance(appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get(), userWalletRepositoryProvider.get());
  }

  public static ThisUserWalletViewModel_Factory create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    return new ThisUserWalletViewModel_Factory(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider, userWalletRepositoryProvider);
  }

  public static ThisUserWalletViewModel newInstance(
      AppNavigatorRepository appNavigatorRepository,
      OnBackPressedRepository onBackPressedRepository,
      UserWalletRepository userWalletRepository) {
    return new ThisUserWalletViewModel(appNavigatorRepository, onBackPressedRepository, userWalletRepository);
  }
}
