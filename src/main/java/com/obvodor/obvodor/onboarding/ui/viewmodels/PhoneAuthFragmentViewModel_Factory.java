/*
 * Builds PhoneAuthFragmentViewModel instances by passing both navigator repositories straight to
 * its constructor. Unlike the onboarding factories above, get() does no member injection
 * afterwards, so the constructor is the only place these repositories are supplied. Each get()
 * call fetches from both providers. The static create and newInstance build the factory, or an
 * instance, directly.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;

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
public final class PhoneAuthFragmentViewModel_Factory implements Factory<PhoneAuthFragmentViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public PhoneAuthFragmentViewModel_Factory(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public PhoneAuthFragmentViewModel get() {
    // The navigator repository comes first and the back-press repository second, matching
    // newInstance's parameters. The returned instance is complete, since nothing is set after
    // construction.
    return newInstance(appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get());
  }

  public static PhoneAuthFragmentViewModel_Factory create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new PhoneAuthFragmentViewModel_Factory(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  public static PhoneAuthFragmentViewModel newInstance(
      AppNavigatorRepository appNavigatorRepository,
      OnBackPressedRepository onBackPressedRepository) {
    return new PhoneAuthFragmentViewModel(appNavigatorRepository, onBackPressedRepository);
  }
}
