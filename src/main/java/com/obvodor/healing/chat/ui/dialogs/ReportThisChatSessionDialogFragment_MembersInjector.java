/*
 * Injects the analytics field of a ReportThisChatSessionDialogFragment. The provider is fixed at
 * construction or via create. Each injectMembers call stores a fresh get() from it through the
 * static helper.
 */
package com.obvodor.healing.chat.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReportThisChatSessionDialogFragment_MembersInjector implements MembersInjector<ReportThisChatSessionDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ReportThisChatSessionDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ReportThisChatSessionDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ReportThisChatSessionDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  /**
   * Only the analytics field is set. If the provider's get() throws, the field stays unset.
   */
  @Override
  public void injectMembers(ReportThisChatSessionDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Direct field write, so the fragment's analytics field must be non-private. The annotation
   * records the target field.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.dialogs.ReportThisChatSessionDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ReportThisChatSessionDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
