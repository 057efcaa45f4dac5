/*
 * Builds VerifyOtpFragmentViewModel objects for Dagger from a Provider of OnBackPressedRepository.
 * The provider is stored at construction and asked again on each get call, so each view model
 * receives whatever instance the provider returns at that moment. newInstance skips the provider
 * and takes the repository directly.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import com.obvodor.navigator.data.repository.OnBackPressedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyOtpFragmentViewModel_Factory implements Factory<VerifyOtpFragmentViewModel> {
  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public VerifyOtpFragmentViewModel_Factory(
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public VerifyOtpFragmentViewModel get() {
    // Each call constructs a new view model; the factory caches nothing between calls.
    return newInstance(onBackPressedRepositoryProvider.get());
  }

  public static VerifyOtpFragmentViewModel_Factory create(
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new VerifyOtpFragmentViewModel_Factory(onBackPressedRepositoryProvider);
  }

  public static VerifyOtpFragmentViewModel newInstance(
      OnBackPressedRepository onBackPressedRepository) {
    return new VerifyOtpFragmentViewModel(onBackPressedRepository);
  }
}
