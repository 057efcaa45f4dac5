/*
 * Supplies a ThisUserWalletTransactionsFragment with its analytics and crash-reporting objects
 * through Dagger's MembersInjector interface. Construction only stores the two providers. Values
 * are fetched when injectMembers runs and written into the fragment by the two static setters,
 * which other injection code may also call with values it already holds.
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
public final class ThisUserWalletTransactionsFragment_MembersInjector implements MembersInjector<ThisUserWalletTransactionsFragment> {
  // Stored unresolved, because get() is deferred until injectMembers; building the injector does
  // not create the analytics object.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ThisUserWalletTransactionsFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  // Static factory equivalent to the constructor, letting callers obtain the injector typed as the
  // MembersInjector interface.
  public static MembersInjector<ThisUserWalletTransactionsFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ThisUserWalletTransactionsFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(ThisUserWalletTransactionsFragment instance) {
    // A null from either provider is written as-is, since the setters perform no checks.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.ThisUserWalletTransactionsFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ThisUserWalletTransactionsFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.ThisUserWalletTransactionsFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ThisUserWalletTransactionsFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
