/*
 * Fills the analytics and crash-reporting fields of a PayWallDialogFragment from two Providers.
 * The constructor and create only store the providers. injectMembers asks each provider for a
 * value at call time and passes it to a static setter that writes the field directly. The static
 * setters can also be called alone to set one field.
 */
package com.obvodor.payments.paywall.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayWallDialogFragment_MembersInjector implements MembersInjector<PayWallDialogFragment> {
  /**
   * The providers are queried on every injectMembers call, so whether fragments share one
   * analytics object depends on that binding's scope, not on this class.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public PayWallDialogFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<PayWallDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new PayWallDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(PayWallDialogFragment instance) {
    // Analytics is set before crashlytics; if the first provider throws, neither field is
    // assigned, and if the second throws, only analytics is set.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.payments.paywall.ui.dialogs.PayWallDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(PayWallDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Plain field write with no null check, so the target field must be reachable from this
    // package and cannot be private.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.payments.paywall.ui.dialogs.PayWallDialogFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(PayWallDialogFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
