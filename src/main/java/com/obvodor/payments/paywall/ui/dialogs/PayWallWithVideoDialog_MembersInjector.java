/*
 * Fills the analytics and crash-reporting fields of a PayWallWithVideoDialog from two Providers.
 * The constructor and create only store the providers. injectMembers resolves each provider when
 * it runs and hands the value to a static setter that assigns the field directly. Either setter
 * can be called alone to set a single field.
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
public final class PayWallWithVideoDialog_MembersInjector implements MembersInjector<PayWallWithVideoDialog> {
  /**
   * Resolved anew on each injectMembers call, so sharing of the analytics object across dialogs is
   * decided by the binding's scope, not here.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public PayWallWithVideoDialog_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<PayWallWithVideoDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new PayWallWithVideoDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(PayWallWithVideoDialog instance) {
    // Analytics is assigned before crashlytics; a throw from the second provider leaves analytics
    // set and crashlytics unassigned.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.payments.paywall.ui.dialogs.PayWallWithVideoDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(PayWallWithVideoDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Direct assignment without a null check, which requires the dialog's field to be non-private
    // and visible from this package.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.payments.paywall.ui.dialogs.PayWallWithVideoDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(PayWallWithVideoDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
