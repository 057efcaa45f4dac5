/*
 * Adapts PhoneAuthenticationViewModel.Factory onto PhoneAuthenticationViewModel_Factory. The
 * instance create passes the caller's listener straight to the delegate's get and returns its
 * result. The static create wraps one adapter in an InstanceFactory so it can be handed out as a
 * Provider.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneAuthenticationViewModel_Factory_Impl implements PhoneAuthenticationViewModel.Factory {
  private final PhoneAuthenticationViewModel_Factory delegateFactory;

  public PhoneAuthenticationViewModel_Factory_Impl(PhoneAuthenticationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhoneAuthenticationViewModel create(MyFirebasePhoneAuthCallBackListener listener) {
    return delegateFactory.get(listener);
  }

  public static Provider<PhoneAuthenticationViewModel.Factory> create(
      PhoneAuthenticationViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get, so all callers share one Factory
    // object.
    return InstanceFactory.create(new PhoneAuthenticationViewModel_Factory_Impl(delegateFactory));
  }
}
