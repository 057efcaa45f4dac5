/*
 * Sets the obvoDorAnalytics field of a PaymentUrlWebViewFragment from a Provider, taking a fresh
 * value from the provider on each injection.
 */
package com.obvodor.payments.ui;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentUrlWebViewFragment_MembersInjector implements MembersInjector<PaymentUrlWebViewFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public PaymentUrlWebViewFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<PaymentUrlWebViewFragment> create(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new PaymentUrlWebViewFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(PaymentUrlWebViewFragment instance) {
    // One provider lookup per call. Whether the object is shared or new depends on how
    // ObvoDorAnalytics is bound.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.payments.ui.PaymentUrlWebViewFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(PaymentUrlWebViewFragment instance, ObvoDorAnalytics obvoDorAnalytics) {
    // Writes the field directly, so the field must not be private. The static form also lets
    // callers set it without a provider.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
