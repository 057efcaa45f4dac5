/*
 * Fills the analytics and crash-reporting fields of a ThisUserWalletFragment through Dagger's
 * MembersInjector contract. The injector holds two providers. injectMembers pulls one value from
 * each and hands them to the static setters, which write straight into the fragment's fields. The
 * static setters can also be called directly with values the caller already has, bypassing the
 * providers.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThisUserWalletFragment_MembersInjector implements MembersInjector<ThisUserWalletFragment> {
  // Source of the analytics object; it is queried once per injectMembers call, not at
  // construction.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ThisUserWalletFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<ThisUserWalletFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ThisUserWalletFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(ThisUserWalletFragment instance) {
    // Analytics is assigned before crash reporting. If a provider's get() throws, fields set
    // before it stay set and the later field stays unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  // The annotation records which fragment field this setter writes. That field must be visible
  // from this package for the plain assignment to compile.
  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.ThisUserWalletFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ThisUserWalletFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.ThisUserWalletFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ThisUserWalletFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
