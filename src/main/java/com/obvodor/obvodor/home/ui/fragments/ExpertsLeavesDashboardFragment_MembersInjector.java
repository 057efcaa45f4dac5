/*
 * Fills the obvoDorAnalytics field of an ExpertsLeavesDashboardFragment from a Provider held since
 * construction. create is a static factory that only forwards to the constructor, and
 * injectMembers delegates to the static setter, so the same assignment can also be made directly.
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
public final class ExpertsLeavesDashboardFragment_MembersInjector implements MembersInjector<ExpertsLeavesDashboardFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ExpertsLeavesDashboardFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ExpertsLeavesDashboardFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ExpertsLeavesDashboardFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ExpertsLeavesDashboardFragment instance) {
    // The provider is asked on every call, so scoping of ObvoDorAnalytics decides whether fragments
    // share one instance.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path; the setter writes that
   * field directly, so it must stay accessible from this package, and a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.ExpertsLeavesDashboardFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ExpertsLeavesDashboardFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
