/*
 * Fills the one injectable field of BuySubscriptionDialogFragment. The constructor and create
 * store a provider of the analytics object. injectMembers pulls a value from that provider and
 * writes it through the static helper injectObvoDorAnalytics. Because the helper is public and
 * static, other injection code can set the field with a value it already holds, without an
 * injector instance.
 */
package com.obvodor.subscription.ui.dialogs;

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
    "KotlinInternalInJava",
    "cast"
})
public final class BuySubscriptionDialogFragment_MembersInjector implements MembersInjector<BuySubscriptionDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public BuySubscriptionDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<BuySubscriptionDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new BuySubscriptionDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(BuySubscriptionDialogFragment instance) {
    // A fresh get is made on every injection, so two fragments share one analytics object only if
    // the provider returns the same instance each time.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  // Writes the field directly, so obvoDorAnalytics must stay non-private in the fragment.
  @InjectedFieldSignature("com.obvodor.subscription.ui.dialogs.BuySubscriptionDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(BuySubscriptionDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
