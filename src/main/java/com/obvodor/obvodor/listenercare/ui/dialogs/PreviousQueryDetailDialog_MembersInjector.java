/*
 * Fills the obvoDorAnalytics field of a PreviousQueryDetailDialog. create or the constructor
 * stores one provider. injectMembers pulls a value from it on each call and hands it to the static
 * injectObvoDorAnalytics.
 */
package com.obvodor.obvodor.listenercare.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the single injected field obvoDorAnalytics on PreviousQueryDetailDialog.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviousQueryDetailDialog_MembersInjector implements MembersInjector<PreviousQueryDetailDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public PreviousQueryDetailDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<PreviousQueryDetailDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new PreviousQueryDetailDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(PreviousQueryDetailDialog instance) {
    // Each call gets a new value from the provider. Nothing is remembered between dialogs.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.listenercare.ui.dialogs.PreviousQueryDetailDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(PreviousQueryDetailDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
