/*
 * Sets the analytics field of a ReportAbusesAgainstThisUserDialogFragment. create or the
 * constructor keeps the provider, and injectMembers fetches a value from it for each instance. It
 * then writes that value through the static setter by direct field assignment. The field therefore
 * has to be non-private in this package.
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
public final class ReportAbusesAgainstThisUserDialogFragment_MembersInjector implements MembersInjector<ReportAbusesAgainstThisUserDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ReportAbusesAgainstThisUserDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ReportAbusesAgainstThisUserDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ReportAbusesAgainstThisUserDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  // The provider is resolved at injection time, not when the injector is built.
  @Override
  public void injectMembers(ReportAbusesAgainstThisUserDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.ReportAbusesAgainstThisUserDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ReportAbusesAgainstThisUserDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
