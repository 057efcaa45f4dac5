/*
 * Sets the analytics field of a ReportThisFeedbackDialogFragment. The provider is kept at
 * construction. injectMembers calls get on it for each fragment and assigns the result through the
 * static setter. Because the write is a direct field assignment, the field must be non-private and
 * in this package.
 */
package com.obvodor.userprofile.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportThisFeedbackDialogFragment_MembersInjector implements MembersInjector<ReportThisFeedbackDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ReportThisFeedbackDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ReportThisFeedbackDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ReportThisFeedbackDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  // A get call is made on each injection, so the provider's scope decides whether the object is
  // fresh or shared.
  @Override
  public void injectMembers(ReportThisFeedbackDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.ReportThisFeedbackDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ReportThisFeedbackDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
