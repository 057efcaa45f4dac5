/*
 * Sets the navigator and back-press repository fields of an existing BuyClarityPassesViewModel,
 * delegating each write to NavigatorViewModel_MembersInjector's static setters. One provider is
 * kept per field and asked for a value on every injectMembers call. This is the same field step
 * that BuyClarityPassesViewModel_Factory performs after construction, applied here to objects
 * built elsewhere.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BuyClarityPassesViewModel_MembersInjector implements MembersInjector<BuyClarityPassesViewModel> {
  // Providers are kept rather than values, so each injection may receive a different object
  // depending on the provider's scope.
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public BuyClarityPassesViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  public static MembersInjector<BuyClarityPassesViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new BuyClarityPassesViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(BuyClarityPassesViewModel instance) {
    // The app navigator is set first and the back-press repository second, so a throwing provider
    // here leaves neither field set.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
