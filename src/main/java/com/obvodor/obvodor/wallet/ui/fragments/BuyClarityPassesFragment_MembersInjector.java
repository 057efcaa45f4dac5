/*
 * Fills the analytics field of a BuyClarityPassesFragment for Dagger. The provider stored at
 * construction is asked for a value on each injectMembers call, and the static setter writes that
 * value directly into the fragment's field.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BuyClarityPassesFragment_MembersInjector implements MembersInjector<BuyClarityPassesFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public BuyClarityPassesFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<BuyClarityPassesFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new BuyClarityPassesFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(BuyClarityPassesFragment instance) {
    // Fetches a value on every call, so fragments share an analytics object only if the provider's
    // scope makes them.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.BuyClarityPassesFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(BuyClarityPassesFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // A direct field write, so the field must stay non-private and visible from this package.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
