/*
 * Sets the obvoDorAnalytics field of a UsageFragment from a Provider stored at construction;
 * create only forwards to the constructor, and injectMembers feeds the Provider's value to the
 * static setter.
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
public final class UsageFragment_MembersInjector implements MembersInjector<UsageFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public UsageFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<UsageFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new UsageFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(UsageFragment instance) {
    // The Provider is not called until this point, and a null Provider or null instance throws
    // NullPointerException here or in the setter.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.UsageFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(UsageFragment instance, ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
