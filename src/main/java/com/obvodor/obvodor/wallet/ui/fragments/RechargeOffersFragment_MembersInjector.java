/*
 * Fills the analytics field of a RechargeOffersFragment that already exists. create stores the
 * provider. injectMembers asks the provider for one value per call and hands it to the static
 * helper, which writes the fragment's field and can also be used directly with a prepared value.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RechargeOffersFragment_MembersInjector implements MembersInjector<RechargeOffersFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public RechargeOffersFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<RechargeOffersFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new RechargeOffersFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(RechargeOffersFragment instance) {
    // The fragment must not read obvoDorAnalytics before this runs.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * The helper sets the field directly, so the fragment's obvoDorAnalytics field cannot be
   * private. The annotation names that field.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.RechargeOffersFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(RechargeOffersFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
