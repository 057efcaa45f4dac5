/*
 * Fills two fields of a CancelThisSessionDialog, its ObvoDorAnalytics and ObvoDorCrashlytics, from
 * two Providers stored at construction. injectMembers fetches each value in turn and passes it to
 * a static setter that writes the field directly. The setters can also be called one at a time to
 * set a single field.
 */
package com.obvodor.healing.healing.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CancelThisSessionDialog_MembersInjector implements MembersInjector<CancelThisSessionDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  /**
   * Second provider; it is only asked after the analytics field has been set.
   */
  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public CancelThisSessionDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<CancelThisSessionDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new CancelThisSessionDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(CancelThisSessionDialog instance) {
    // Analytics is set first. If the crashlytics provider then throws, the dialog keeps the new
    // analytics value and its old crashlytics value.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    // Each call asks the provider again; sharing across dialogs depends on the provider's scope.
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.CancelThisSessionDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(CancelThisSessionDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.CancelThisSessionDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(CancelThisSessionDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    // Plain assignment, so a null from the provider is stored unchanged.
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
