/*
 * Fills three fields of an UpiAppsDialogFragment, upiAppsUtils, obvoDorCrashlytics and
 * obvoDorAnalytics, from Providers supplied at construction. injectMembers pulls one value from
 * each provider and hands it to a static setter. The static setters can also be called alone, for
 * example to put in a specific object.
 */
package com.obvodor.payments.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.payments.data.UpiAppsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UpiAppsDialogFragment_MembersInjector implements MembersInjector<UpiAppsDialogFragment> {
  /**
   * Providers are stored, not their values, so each injectMembers call makes a new lookup.
   */
  private final Provider<UpiAppsUtils> upiAppsUtilsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  /**
   * Providers are kept in the order given; create passes them through unchanged.
   */
  public UpiAppsDialogFragment_MembersInjector(Provider<UpiAppsUtils> upiAppsUtilsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.upiAppsUtilsProvider = upiAppsUtilsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<UpiAppsDialogFragment> create(Provider<UpiAppsUtils> upiAppsUtilsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new UpiAppsDialogFragment_MembersInjector(upiAppsUtilsProvider, obvoDorCrashlyticsProvider, obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(UpiAppsDialogFragment instance) {
    // Fields are set in order: utils, then crashlytics, then analytics. If a provider throws, the
    // fields before it are already assigned and the rest are not.
    injectUpiAppsUtils(instance, upiAppsUtilsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.payments.ui.dialogs.UpiAppsDialogFragment.upiAppsUtils")
  public static void injectUpiAppsUtils(UpiAppsDialogFragment instance, UpiAppsUtils upiAppsUtils) {
    // Direct field write, so upiAppsUtils must stay non-private in UpiAppsDialogFragment.
    instance.upiAppsUtils = upiAppsUtils;
  }

  @InjectedFieldSignature("com.obvodor.payments.ui.dialogs.UpiAppsDialogFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(UpiAppsDialogFragment instance, ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.payments.ui.dialogs.UpiAppsDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(UpiAppsDialogFragment instance, ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
