/*
 * Sets the analytics field of an ExpertCustomCouponFragment. On every injectMembers call it takes
 * one value from the stored provider and assigns it through a static setter that writes the field
 * directly, so that field must be reachable from this package.
 */
package com.obvodor.obvodor.home.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExpertCustomCouponFragment_MembersInjector implements MembersInjector<ExpertCustomCouponFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ExpertCustomCouponFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ExpertCustomCouponFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ExpertCustomCouponFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ExpertCustomCouponFragment instance) {
    // The provider is consulted anew each time, so injecting twice into the same fragment may
    // replace its analytics object.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.ExpertCustomCouponFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ExpertCustomCouponFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
