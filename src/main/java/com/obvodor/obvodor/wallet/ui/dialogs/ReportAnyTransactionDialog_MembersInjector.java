/*
 * Fills the analytics field of a ReportAnyTransactionDialog that has already been constructed. The
 * component gets this injector from create and calls injectMembers on each dialog. That call takes
 * a value from the provider and writes it into the dialog through the static helper.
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
public final class ReportAnyTransactionDialog_MembersInjector implements MembersInjector<ReportAnyTransactionDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ReportAnyTransactionDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ReportAnyTransactionDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ReportAnyTransactionDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ReportAnyTransactionDialog instance) {
    // The field is set after construction, so the dialog must not read obvoDorAnalytics before
    // injection has run.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the dialog's obvoDorAnalytics field must not
   * be private. The annotation records that field's full name.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.dialogs.ReportAnyTransactionDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ReportAnyTransactionDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
