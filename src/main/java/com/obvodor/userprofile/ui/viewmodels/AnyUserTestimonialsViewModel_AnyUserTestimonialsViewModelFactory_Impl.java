/*
 * Implements the assisted factory for AnyUserTestimonialsViewModel. create forwards the caller's
 * profileId and source to AnyUserTestimonialsViewModel_Factory.get, which adds the injected
 * repository factory, so callers never handle that dependency themselves.
 */
package com.obvodor.userprofile.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnyUserTestimonialsViewModel_AnyUserTestimonialsViewModelFactory_Impl implements AnyUserTestimonialsViewModel.AnyUserTestimonialsViewModelFactory {
  private final AnyUserTestimonialsViewModel_Factory delegateFactory;

  public AnyUserTestimonialsViewModel_AnyUserTestimonialsViewModelFactory_Impl(
      AnyUserTestimonialsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnyUserTestimonialsViewModel create(String profileId, String source) {
    return delegateFactory.get(profileId, source);
  }

  // Each builder creates one Impl and wraps it in an InstanceFactory, whose get returns that same
  // Impl every time. The two builders differ only in the Provider type they return.
  public static javax.inject.Provider<AnyUserTestimonialsViewModel.AnyUserTestimonialsViewModelFactory> create(
      AnyUserTestimonialsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnyUserTestimonialsViewModel_AnyUserTestimonialsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AnyUserTestimonialsViewModel.AnyUserTestimonialsViewModelFactory> createFactoryProvider(
      AnyUserTestimonialsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnyUserTestimonialsViewModel_AnyUserTestimonialsViewModelFactory_Impl(delegateFactory));
  }
}
