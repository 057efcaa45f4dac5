/*
 * Implements the assisted factory interface for AnyUserProfileFragmentViewModel by delegating to
 * AnyUserProfileFragmentViewModel_Factory. The injected dependencies come from the delegate, while
 * the caller supplies the profile id and source strings at runtime.
 */
package com.obvodor.userprofile.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnyUserProfileFragmentViewModel_AnyUserProfileViewModelFactory_Impl implements AnyUserProfileFragmentViewModel.AnyUserProfileViewModelFactory {
  private final AnyUserProfileFragmentViewModel_Factory delegateFactory;

  public AnyUserProfileFragmentViewModel_AnyUserProfileViewModelFactory_Impl(
      AnyUserProfileFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnyUserProfileFragmentViewModel create(String profileId, String source) {
    return delegateFactory.get(profileId, source);
  }

  // Both static builders wrap one new Impl in an InstanceFactory, so the Provider returns that
  // same Impl on every get. They differ only in the Provider type they return.
  public static javax.inject.Provider<AnyUserProfileFragmentViewModel.AnyUserProfileViewModelFactory> create(
      AnyUserProfileFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnyUserProfileFragmentViewModel_AnyUserProfileViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AnyUserProfileFragmentViewModel.AnyUserProfileViewModelFactory> createFactoryProvider(
      AnyUserProfileFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnyUserProfileFragmentViewModel_AnyUserProfileViewModelFactory_Impl(delegateFactory));
  }
}
