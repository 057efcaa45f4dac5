/*
 * Builds UserImageDialogFragmentViewModel from five repositories that Dagger provides and one
 * selected user key that only the caller knows. The key arrives at call time, so get takes it as
 * an argument, and the class does not implement Dagger's Factory interface, whose get takes none.
 * Each get() pulls one instance from every provider and appends the key last. It hands all six to
 * newInstance, which calls the view model's constructor in that order.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository;

import dagger.internal.DaggerGenerated;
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
public final class UserImageDialogFragmentViewModel_Factory {
  // Like the four providers below it, stored unread until get(), so creating the factory creates
  // no repository.
  private final Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  public UserImageDialogFragmentViewModel_Factory(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    this.obvoDorUserDataRepositoryProvider = obvoDorUserDataRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
  }

  // A new view model per call, so the same key passed twice gives two separate instances; the key
  // is forwarded as given.
  public UserImageDialogFragmentViewModel get(String selectedUserKey) {
    return newInstance(obvoDorUserDataRepositoryProvider.get(), appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get(), authRepositoryProvider.get(), featuresForNewUserRepositoryProvider.get(), selectedUserKey);
  }

  // Static entry that wraps the five providers in a new factory; no instance is shared between
  // calls.
  public static UserImageDialogFragmentViewModel_Factory create(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    return new UserImageDialogFragmentViewModel_Factory(obvoDorUserDataRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider, authRepositoryProvider, featuresForNewUserRepositoryProvider);
  }

  // The six arguments keep the view model constructor's order. The repositories differ in type,
  // and selectedUserKey is the sole String and comes last.
  public static UserImageDialogFragmentViewModel newInstance(
      ObvoDorUserDataRepository obvoDorUserDataRepository,
      AppNavigatorRepository appNavigatorRepository,
      OnBackPressedRepository onBackPressedRepository, AuthRepository authRepository,
      FeaturesForNewUserRepository featuresForNewUserRepository, String selectedUserKey) {
    return new UserImageDialogFragmentViewModel(obvoDorUserDataRepository, appNavigatorRepository, onBackPressedRepository, authRepository, featuresForNewUserRepository, selectedUserKey);
  }
}
