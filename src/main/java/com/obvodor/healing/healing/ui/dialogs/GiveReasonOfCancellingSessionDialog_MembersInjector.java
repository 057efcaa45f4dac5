/*
 * Sets the single ObvoDorAnalytics field of a GiveReasonOfCancellingSessionDialog from a Provider
 * supplied at construction or through create. injectMembers calls the provider once per call and
 * passes the result to the static setter, which can also set the field on its own.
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
public final class GiveReasonOfCancellingSessionDialog_MembersInjector implements MembersInjector<GiveReasonOfCancellingSessionDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public GiveReasonOfCancellingSessionDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<GiveReasonOfCancellingSessionDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new GiveReasonOfCancellingSessionDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(GiveReasonOfCancellingSessionDialog instance) {
    // A failure in the provider leaves the field unchanged.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.GiveReasonOfCancellingSessionDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(GiveReasonOfCancellingSessionDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Plain assignment with no null check; a repeated injection replaces the earlier value.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
