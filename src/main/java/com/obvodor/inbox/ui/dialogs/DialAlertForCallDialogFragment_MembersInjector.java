/*
 * Fills the analytics and crash-reporting fields of a DialAlertForCallDialogFragment.
 * injectMembers takes one value from each provider and passes it to a static setter, which assigns
 * the field directly. Because of that direct assignment, both fields must stay non-private and
 * visible from this package. The static setters can also set one field on its own.
 */
package com.obvodor.inbox.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DialAlertForCallDialogFragment_MembersInjector implements MembersInjector<DialAlertForCallDialogFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for the dependency
   * again.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public DialAlertForCallDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<DialAlertForCallDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new DialAlertForCallDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(DialAlertForCallDialogFragment instance) {
    // Analytics is assigned before crash reporting; if either provider throws, the fragment keeps
    // only the fields set so far.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.DialAlertForCallDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(DialAlertForCallDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Direct field write with no null check; a null from the provider is stored as is.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.DialAlertForCallDialogFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(DialAlertForCallDialogFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
