/*
 * Injects two fields, analytics and crash reporting, into a RechargeThisUserWalletFragment that
 * has already been constructed. create stores one provider for each field. injectMembers reads
 * both providers once and passes the values to two static helpers, setting analytics before
 * crashlytics. Each helper can also be called on its own, so code that uses only one of them
 * leaves the other field unset.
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
public final class RechargeThisUserWalletFragment_MembersInjector implements MembersInjector<RechargeThisUserWalletFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  /**
   * Provider for the crash reporter. It is read only inside injectMembers, never when the injector
   * is built.
   */
  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public RechargeThisUserWalletFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<RechargeThisUserWalletFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new RechargeThisUserWalletFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(RechargeThisUserWalletFragment instance) {
    // The two assignments are independent. If the analytics provider throws, the crashlytics field
    // is not set either, because the second line never runs.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * Direct assignment from this class requires the fragment's field to be non-private. The
   * annotation records which field is written.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.RechargeThisUserWalletFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(RechargeThisUserWalletFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.RechargeThisUserWalletFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(RechargeThisUserWalletFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    // Until this runs, obvoDorCrashlytics is unset in the fragment.
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
