/*
 * Sets the analytics field on an existing TransactionReportStatusDialog. create builds the
 * injector around one provider. Each injectMembers call reads that provider once and stores the
 * result in the dialog through the static helper, which other generated code can also call
 * directly with a ready value.
 */
package com.obvodor.obvodor.wallet.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransactionReportStatusDialog_MembersInjector implements MembersInjector<TransactionReportStatusDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public TransactionReportStatusDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<TransactionReportStatusDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new TransactionReportStatusDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(TransactionReportStatusDialog instance) {
    // Injection happens after construction; reading obvoDorAnalytics earlier finds it unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, which requires the dialog's obvoDorAnalytics field to be visible
   * from this package. The annotation names the exact field being set.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.dialogs.TransactionReportStatusDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(TransactionReportStatusDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
