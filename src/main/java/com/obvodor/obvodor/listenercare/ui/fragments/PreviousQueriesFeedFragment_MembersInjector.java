/*
 * Sets PreviousQueriesFeedFragment's analytics and crashlytics fields from the providers held by
 * this injector. Each injectMembers call fetches one value per provider and passes it to the
 * matching static setter, with analytics set first. The setters also accept values directly
 * without any provider, and create is equivalent to calling the constructor.
 */
package com.obvodor.obvodor.listenercare.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreviousQueriesFeedFragment_MembersInjector implements MembersInjector<PreviousQueriesFeedFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public PreviousQueriesFeedFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<PreviousQueriesFeedFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new PreviousQueriesFeedFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(PreviousQueriesFeedFragment instance) {
    // The providers are queried on every injection rather than once, so instance sharing is
    // decided by the provider's scope.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * The annotation names the exact field being written. The assignment requires that field to be
   * non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.listenercare.ui.fragments.PreviousQueriesFeedFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(PreviousQueriesFeedFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.listenercare.ui.fragments.PreviousQueriesFeedFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(PreviousQueriesFeedFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
