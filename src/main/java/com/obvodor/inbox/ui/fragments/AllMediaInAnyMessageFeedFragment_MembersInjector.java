/*
 * Fills the two injected fields of AllMediaInAnyMessageFeedFragment, its analytics and
 * crash-reporting objects, from providers supplied at construction. create and the constructor
 * only store the providers, and nothing is fetched until injectMembers runs. That method calls get
 * on each provider once per fragment and hands the result to a static setter. The static setters
 * write the fragment's fields directly, so those fields must be visible from this package.
 */
package com.obvodor.inbox.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllMediaInAnyMessageFeedFragment_MembersInjector implements MembersInjector<AllMediaInAnyMessageFeedFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public AllMediaInAnyMessageFeedFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<AllMediaInAnyMessageFeedFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new AllMediaInAnyMessageFeedFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(AllMediaInAnyMessageFeedFragment instance) {
    // Analytics is set before crashlytics, so if the analytics provider's get throws, the
    // crashlytics field is never assigned.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.AllMediaInAnyMessageFeedFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AllMediaInAnyMessageFeedFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.AllMediaInAnyMessageFeedFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(AllMediaInAnyMessageFeedFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
