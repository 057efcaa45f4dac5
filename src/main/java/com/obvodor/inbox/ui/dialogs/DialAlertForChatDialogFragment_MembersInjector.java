/*
 * Fills the analytics and crash-reporting fields of a DialAlertForChatDialogFragment from two
 * providers. injectMembers draws one value from each provider and hands it to the matching static
 * setter, which writes straight into the fragment. Because of those direct writes, the two fields
 * cannot be made private without breaking this class. The constructor and create take the
 * providers in the same order.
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
public final class DialAlertForChatDialogFragment_MembersInjector implements MembersInjector<DialAlertForChatDialogFragment> {
  /**
   * Stored as providers, so a fresh get happens on every injectMembers call rather than once at
   * construction.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public DialAlertForChatDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<DialAlertForChatDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new DialAlertForChatDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(DialAlertForChatDialogFragment instance) {
    // Order is fixed: analytics first, then crash reporting; a failure in the first get leaves
    // both fields unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.DialAlertForChatDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(DialAlertForChatDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Assigns the value unchecked, so a null from the provider ends up in the field.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.DialAlertForChatDialogFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(DialAlertForChatDialogFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
