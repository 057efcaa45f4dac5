/*
 * Fills the one ObvoDorAnalytics field of a HealingSessionFeedbackDialogFragment from a Provider
 * held since construction. injectMembers asks the provider once per call and hands the result to
 * the static setter, which can also be used alone with a chosen value.
 */
package com.obvodor.healing.healing.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HealingSessionFeedbackDialogFragment_MembersInjector implements MembersInjector<HealingSessionFeedbackDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public HealingSessionFeedbackDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<HealingSessionFeedbackDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new HealingSessionFeedbackDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(HealingSessionFeedbackDialogFragment instance) {
    // If the provider throws, the fragment keeps whatever the field held before.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.HealingSessionFeedbackDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(HealingSessionFeedbackDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Writes the field directly, so it must be visible in this package; null is stored as given.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
