/*
 * Injects only the obvoDorAnalytics field of a ReportThisMessageDialogFragment. injectMembers
 * pulls a value from the provider and stores it through the static setter. That setter writes the
 * field directly, so the field must not be private, and it can also be called alone with a given
 * value.
 */
package com.obvodor.inbox.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReportThisMessageDialogFragment_MembersInjector implements MembersInjector<ReportThisMessageDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ReportThisMessageDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ReportThisMessageDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ReportThisMessageDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ReportThisMessageDialogFragment instance) {
    // A fresh get() is made on every call, so repeated injection reassigns the field.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.ReportThisMessageDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ReportThisMessageDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // No null check is made, so a null argument clears the field.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
