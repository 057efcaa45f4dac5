/*
 * Injects analytics and crash-reporting objects into a RequestingChatFragment. The constructor or
 * create stores the two providers. injectMembers asks each for a value and writes it into the
 * matching fragment field through the static setters. Those fields are only set once injection has
 * run.
 */
package com.obvodor.healing.chat.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RequestingChatFragment_MembersInjector implements MembersInjector<RequestingChatFragment> {
  /**
   * Queried on every injectMembers call, not at construction.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public RequestingChatFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<RequestingChatFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new RequestingChatFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(RequestingChatFragment instance) {
    // Both fields are replaced on each call; analytics is assigned before crash reporting.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * The annotation names the exact field written. The static form lets the setter run without an
   * injector instance.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.fragments.RequestingChatFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(RequestingChatFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.healing.chat.ui.fragments.RequestingChatFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(RequestingChatFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
