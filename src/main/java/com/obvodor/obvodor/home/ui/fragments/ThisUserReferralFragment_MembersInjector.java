/*
 * Fills the obvoDorAnalytics field of a ThisUserReferralFragment from a Provider kept since
 * construction; create only forwards to the constructor, and injectMembers passes a value from the
 * Provider to the static setter.
 */
package com.obvodor.obvodor.home.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ThisUserReferralFragment_MembersInjector implements MembersInjector<ThisUserReferralFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ThisUserReferralFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ThisUserReferralFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ThisUserReferralFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ThisUserReferralFragment instance) {
    // A second call overwrites the field with another Provider result; nothing checks whether it
    // was already set.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.ThisUserReferralFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ThisUserReferralFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
