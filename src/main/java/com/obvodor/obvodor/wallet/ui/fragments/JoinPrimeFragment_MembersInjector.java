/*
 * Fills the analytics field of a JoinPrimeFragment for Dagger. The stored provider is queried on
 * each injectMembers call, and the static setter assigns the result directly to the fragment's
 * field.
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
public final class JoinPrimeFragment_MembersInjector implements MembersInjector<JoinPrimeFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public JoinPrimeFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<JoinPrimeFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new JoinPrimeFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(JoinPrimeFragment instance) {
    // A new get happens on every injection, so sharing of the analytics object is decided by the
    // provider's scope.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.JoinPrimeFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(JoinPrimeFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Assigns the field directly, which requires it to stay non-private and visible from this
    // package.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
