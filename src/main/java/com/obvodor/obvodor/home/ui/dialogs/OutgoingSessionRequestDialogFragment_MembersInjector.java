/*
 * Keeps one provider and, on each injectMembers call, fetches an ObvoDorAnalytics from it and
 * hands it to the static helper, which performs the actual field write.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the obvoDorAnalytics field of an OutgoingSessionRequestDialogFragment from the provider it
 * was built with.
 */
@QualifierMetadata
@DaggerGenerated
public final class OutgoingSessionRequestDialogFragment_MembersInjector implements MembersInjector<OutgoingSessionRequestDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public OutgoingSessionRequestDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<OutgoingSessionRequestDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new OutgoingSessionRequestDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(OutgoingSessionRequestDialogFragment instance) {
    // The provider is queried on every call, so whether two fragments share one analytics object
    // depends on how the provider is bound, not on this class.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.OutgoingSessionRequestDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(OutgoingSessionRequestDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // This is a direct assignment, so the field must not be private; the static form also lets
    // callers inject a ready value without any provider.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
