/*
 * Injects ListenerCareHomeFragment's analytics and crashlytics fields from two providers supplied
 * at construction. injectMembers resolves both providers on each call and assigns the results
 * through the static setters, analytics before crashlytics. The setters can be used alone with
 * prebuilt values, and create only wraps the constructor.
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
public final class ListenerCareHomeFragment_MembersInjector implements MembersInjector<ListenerCareHomeFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ListenerCareHomeFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<ListenerCareHomeFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ListenerCareHomeFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(ListenerCareHomeFragment instance) {
    // A new get() happens on every call, so injecting the same fragment twice replaces both fields
    // with whatever the providers return the second time.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * Writes straight into the fragment's field, which must stay visible to this package for this
   * assignment to compile.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.listenercare.ui.fragments.ListenerCareHomeFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ListenerCareHomeFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.listenercare.ui.fragments.ListenerCareHomeFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ListenerCareHomeFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
