/*
 * Dagger members injector for PhoneAuthFragment. create wraps the analytics provider, and
 * injectMembers fetches one value from it and hands it to the static setter that assigns the
 * field.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the phone auth fragment's single ObvoDorAnalytics field; the field must stay non-private for
 * the direct write below.
 */
@QualifierMetadata
@DaggerGenerated
public final class PhoneAuthFragment_MembersInjector implements MembersInjector<PhoneAuthFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public PhoneAuthFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<PhoneAuthFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new PhoneAuthFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(PhoneAuthFragment instance) {
    // The provider is consulted here, not in the constructor, so no analytics object is obtained
    // until a fragment is injected.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Public and static, so the field can be assigned without a provider or an injector instance.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.PhoneAuthFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(PhoneAuthFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
