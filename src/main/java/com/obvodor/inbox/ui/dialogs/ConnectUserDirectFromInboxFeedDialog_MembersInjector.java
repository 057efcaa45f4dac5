/*
 * Fills the obvoDorAnalytics and obvoDorCrashlytics fields of a
 * ConnectUserDirectFromInboxFeedDialog. injectMembers takes one instance from each provider and
 * writes it through the static setters, which can also be called alone to set a single field.
 * Because those setters assign the fields directly from this class, the fields must not be private
 * in the dialog.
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
public final class ConnectUserDirectFromInboxFeedDialog_MembersInjector implements MembersInjector<ConnectUserDirectFromInboxFeedDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ConnectUserDirectFromInboxFeedDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<ConnectUserDirectFromInboxFeedDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ConnectUserDirectFromInboxFeedDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(ConnectUserDirectFromInboxFeedDialog instance) {
    // Analytics is resolved and set before crashlytics. If the crashlytics provider throws, the
    // analytics field is already assigned. If the analytics provider throws, neither field is set.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.ConnectUserDirectFromInboxFeedDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ConnectUserDirectFromInboxFeedDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Plain field write with no null check, so a null argument is stored as is.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.ConnectUserDirectFromInboxFeedDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ConnectUserDirectFromInboxFeedDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
