/*
 * Sets the obvoDorAnalytics field of a ChangeChargeRateDialog: injectMembers asks the provider
 * kept since construction for a value and passes it to a static setter, which assigns the field
 * directly.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeChargeRateDialog_MembersInjector implements MembersInjector<ChangeChargeRateDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ChangeChargeRateDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ChangeChargeRateDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ChangeChargeRateDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ChangeChargeRateDialog instance) {
    // get() runs on every injection, so whether dialogs share one analytics object depends on the
    // provider given to create.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.ChangeChargeRateDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ChangeChargeRateDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // No null check; the provider's result is stored unchanged.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
