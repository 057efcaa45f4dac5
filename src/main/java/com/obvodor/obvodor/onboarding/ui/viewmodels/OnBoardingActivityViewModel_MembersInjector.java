/*
 * Injects the navigator and back-press repositories into an existing OnBoardingActivityViewModel
 * by delegating each write to NavigatorViewModel_MembersInjector.
 * OnBoardingActivityViewModel_Factory.get() performs the same two writes right after construction,
 * so both routes give the same injected state.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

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
    "KotlinInternalInJava"
})
public final class OnBoardingActivityViewModel_MembersInjector implements MembersInjector<OnBoardingActivityViewModel> {
  // Held as providers so that each repository is obtained only when injectMembers runs.
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public OnBoardingActivityViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  // Equivalent to the constructor, with the navigator provider first and the back-press provider
  // second.
  public static MembersInjector<OnBoardingActivityViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new OnBoardingActivityViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivityViewModel instance) {
    // The providers are queried on each call, so repeating injection on one instance can swap in
    // different objects when the bindings are unscoped.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
