/*
 * Builds BuyClarityPassesViewModel instances for Dagger in two steps. The passes repository goes
 * through the constructor, and the navigator and back-press repositories are then set as fields
 * through NavigatorViewModel_MembersInjector's static setters. get runs that sequence with fresh
 * values from the three providers on each call, while newInstance only runs the constructor and
 * leaves the navigator fields unset.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.payments.passes.data.repos.ClarityPassesRepository;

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
public final class BuyClarityPassesViewModel_Factory implements Factory<BuyClarityPassesViewModel> {
  private final Provider<ClarityPassesRepository> clarityPassesRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public BuyClarityPassesViewModel_Factory(
      Provider<ClarityPassesRepository> clarityPassesRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.clarityPassesRepositoryProvider = clarityPassesRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public BuyClarityPassesViewModel get() {
    // Constructor injection must come first, because the field setters below need an existing
    // object to write into.
    BuyClarityPassesViewModel newInstance = newInstance(clarityPassesRepositoryProvider.get());
    // The setters come from NavigatorViewModel_MembersInjector and accept this view model, so
    // these two fields are reached through that type's injector rather than one local to this
    // file.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(newInstance, appNavigatorRepositoryProvider.get());
    // If either provider throws on these lines, get ends without returning, and the partly filled
    // object is discarded.
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(newInstance, onBackPressedRepositoryProvider.get());
    return newInstance;
  }

  public static BuyClarityPassesViewModel_Factory create(
      Provider<ClarityPassesRepository> clarityPassesRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new BuyClarityPassesViewModel_Factory(clarityPassesRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Runs the constructor only; callers using this bypass the field step in get and must set the
  // navigator and back-press repositories themselves.
  public static BuyClarityPassesViewModel newInstance(
      ClarityPassesRepository clarityPassesRepository) {
    return new BuyClarityPassesViewModel(clarityPassesRepository);
  }
}
