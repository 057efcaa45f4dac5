/*
 * Fills MyPerformanceFragment's injected field on an existing fragment, since Android, not Dagger,
 * creates fragments. injectMembers takes one ObvoDorAnalytics from the stored provider per call
 * and passes it to the static injectObvoDorAnalytics, which performs the assignment.
 */
package com.obvodor.obvodor.performance.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyPerformanceFragment_MembersInjector implements MembersInjector<MyPerformanceFragment> {
  /**
   * Supplies the analytics object assigned to the fragment's obvoDorAnalytics field.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public MyPerformanceFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<MyPerformanceFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new MyPerformanceFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyPerformanceFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice overwrites the field
    // with the second result.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so obvoDorAnalytics must stay non-private and keep this name.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.performance.ui.fragments.MyPerformanceFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(MyPerformanceFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
