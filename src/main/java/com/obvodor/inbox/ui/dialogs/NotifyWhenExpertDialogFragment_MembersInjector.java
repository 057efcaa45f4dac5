/*
 * Supplies the obvoDorAnalytics and obvoDorCrashlytics fields of a NotifyWhenExpertDialogFragment.
 * injectMembers fetches one value from each provider and hands it to a static setter that assigns
 * the field in place, so both fields must be reachable from this package. The setters also work
 * standalone, setting one field without using the providers.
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
public final class NotifyWhenExpertDialogFragment_MembersInjector implements MembersInjector<NotifyWhenExpertDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public NotifyWhenExpertDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  /**
   * Returns the interface type, so callers depend on MembersInjector rather than this class.
   */
  public static MembersInjector<NotifyWhenExpertDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new NotifyWhenExpertDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(NotifyWhenExpertDialogFragment instance) {
    // Analytics is fetched and set first. A failure in the crashlytics provider therefore leaves
    // the fragment half-injected with analytics already assigned.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.NotifyWhenExpertDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(NotifyWhenExpertDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Stores the argument as given, null included, with no check.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.NotifyWhenExpertDialogFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(NotifyWhenExpertDialogFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
