/*
 * Sets the two navigator repositories on an OnBoardingWithFeedViewModel that the caller has
 * already constructed. This is the same field-injection step that
 * OnBoardingWithFeedViewModel_Factory.get() performs inline. The injector keeps providers rather
 * than values, so each injectMembers call fetches fresh values from them. It then writes them
 * through NavigatorViewModel_MembersInjector, which is where those members are declared.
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
    "KotlinInternalInJava",
    "cast"
})
public final class OnBoardingWithFeedViewModel_MembersInjector implements MembersInjector<OnBoardingWithFeedViewModel> {
  // Provider read once per injectMembers call; the injector never caches what it returns.
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public OnBoardingWithFeedViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  public static MembersInjector<OnBoardingWithFeedViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new OnBoardingWithFeedViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingWithFeedViewModel instance) {
    // The repository, local-storage and analytics dependencies are not set here, because they only
    // arrive through the constructor; this injector covers only the two inherited navigator
    // members.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
