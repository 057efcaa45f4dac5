/*
 * Builds AllSessionRequestsViewModel objects for dependency injection. The factory holds one
 * Provider per constructor argument. Each get call asks all three providers for a value, in
 * constructor order, and hands them to newInstance, which calls the constructor directly. The
 * static create wraps a set of providers, and newInstance builds one object from values that are
 * already at hand.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.obvodor.home.data.repos.HealingSessionRequestFeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllSessionRequestsViewModel_Factory implements Factory<AllSessionRequestsViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  private final Provider<HealingSessionRequestFeedRepository> healingSessionRequestFeedRepositoryProvider;

  public AllSessionRequestsViewModel_Factory(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<HealingSessionRequestFeedRepository> healingSessionRequestFeedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
    this.healingSessionRequestFeedRepositoryProvider = healingSessionRequestFeedRepositoryProvider;
  }

  @Override
  public AllSessionRequestsViewModel get() {
    // The providers are queried on every call, and a new view model is returned each time. Whether
    // two view models share a repository depends on how each provider's binding is scoped, not on
    // this factory.
    return newInstance(appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get(), healingSessionRequestFeedRepositoryProvider.get());
  }

  public static AllSessionRequestsViewModel_Factory create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<HealingSessionRequestFeedRepository> healingSessionRequestFeedRepositoryProvider) {
    return new AllSessionRequestsViewModel_Factory(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider, healingSessionRequestFeedRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller that already holds the three repositories can
   * construct the view model without a factory instance.
   */
  public static AllSessionRequestsViewModel newInstance(
      AppNavigatorRepository appNavigatorRepository,
      OnBackPressedRepository onBackPressedRepository,
      HealingSessionRequestFeedRepository healingSessionRequestFeedRepository) {
    return new AllSessionRequestsViewModel(appNavigatorRepository, onBackPressedRepository, healingSessionRequestFeedRepository);
  }
}
