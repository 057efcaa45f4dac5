/*
 * Assigns an ObvoDorAnalytics to an AllSessionRequestsFeedFragment. injectMembers takes one value
 * from the stored provider on each call and passes it to the static setter, which writes the field
 * directly.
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
public final class AllSessionRequestsFeedFragment_MembersInjector implements MembersInjector<AllSessionRequestsFeedFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public AllSessionRequestsFeedFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<AllSessionRequestsFeedFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new AllSessionRequestsFeedFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(AllSessionRequestsFeedFragment instance) {
    // Injecting the same fragment twice calls the provider again and overwrites the field with
    // whatever it returns.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.AllSessionRequestsFeedFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AllSessionRequestsFeedFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // The field must be reachable from this package for this write to compile.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
