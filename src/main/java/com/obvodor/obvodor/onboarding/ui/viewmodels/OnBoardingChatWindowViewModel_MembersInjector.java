/*
 * Sets the navigator and back-press repositories on an existing OnBoardingChatWindowViewModel,
 * delegating each write to NavigatorViewModel_MembersInjector.
 * OnBoardingChatWindowViewModel_Factory.get() makes the same two calls right after construction,
 * so both routes leave the same fields injected.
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
public final class OnBoardingChatWindowViewModel_MembersInjector implements MembersInjector<OnBoardingChatWindowViewModel> {
  // Kept as providers so that each repository is obtained only when injectMembers runs.
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public OnBoardingChatWindowViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  // Equivalent to the constructor, with the navigator provider first and the back-press provider
  // second.
  public static MembersInjector<OnBoardingChatWindowViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new OnBoardingChatWindowViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingChatWindowViewModel instance) {
    // The providers are asked on every call, so injecting one instance twice can replace the
    // fields with other objects when the bindings are unscoped.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
