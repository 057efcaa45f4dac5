/*
 * Builds OnBoardingChatWindowViewModel for Dagger. get() takes the auth repository for the
 * constructor through newInstance, then sets the navigator and back-press repositories with
 * NavigatorViewModel_MembersInjector. Each get() call asks all three providers again, and the two
 * navigator fields are set only after the constructor returns.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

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
    "KotlinInternalInJava"
})
public final class OnBoardingChatWindowViewModel_Factory implements Factory<OnBoardingChatWindowViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  // Only the auth provider feeds the constructor; this provider and the navigator provider serve
  // field injection only.
  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public OnBoardingChatWindowViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public OnBoardingChatWindowViewModel get() {
    OnBoardingChatWindowViewModel instance = newInstance(authRepositoryProvider.get());
    // Must follow construction, because omitting these calls leaves the view model without its
    // navigator repositories.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static OnBoardingChatWindowViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    // Equivalent to the constructor, with the same provider order: auth, navigator, back-press.
    return new OnBoardingChatWindowViewModel_Factory(authRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Builds the object alone, so its navigator fields stay unset until the caller injects them, as
  // get() does.
  public static OnBoardingChatWindowViewModel newInstance(AuthRepository authRepository) {
    return new OnBoardingChatWindowViewModel(authRepository);
  }
}
