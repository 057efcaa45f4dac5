/*
 * Fills the two injectable fields of a SendBroadcastMessageToUsersInboxFragment with an
 * ObvoDorAnalytics and an ObvoDorCrashlytics. The injector holds one provider per dependency, and
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * fragment field directly. Because the setters assign fields from another class, those fields must
 * be reachable from this package. The static setters can also be called on their own by code that
 * already holds the values.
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
public final class SendBroadcastMessageToUsersInboxFragment_MembersInjector implements MembersInjector<SendBroadcastMessageToUsersInboxFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public SendBroadcastMessageToUsersInboxFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<SendBroadcastMessageToUsersInboxFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new SendBroadcastMessageToUsersInboxFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(SendBroadcastMessageToUsersInboxFragment instance) {
    // Fields are assigned in this fixed order, analytics first, so a provider that throws in the
    // first call leaves the crashlytics field unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.SendBroadcastMessageToUsersInboxFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SendBroadcastMessageToUsersInboxFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.SendBroadcastMessageToUsersInboxFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(SendBroadcastMessageToUsersInboxFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
