/*
 * Injects the obvoDorAnalytics and obvoDorCrashlytics fields of a
 * CouldNotConnectSendInboxMessageDialog. Each injectMembers call pulls one value from each
 * provider and stores it through a static setter that assigns the field directly. For that reason,
 * both fields must be at least package-visible in the dialog. The setters can also be used on
 * their own to set one field without touching the providers.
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
public final class CouldNotConnectSendInboxMessageDialog_MembersInjector implements MembersInjector<CouldNotConnectSendInboxMessageDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public CouldNotConnectSendInboxMessageDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  /**
   * Exposes the injector only as MembersInjector, so callers do not depend on this class.
   */
  public static MembersInjector<CouldNotConnectSendInboxMessageDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new CouldNotConnectSendInboxMessageDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(CouldNotConnectSendInboxMessageDialog instance) {
    // Order matters on failure: a throwing crashlytics provider leaves analytics already set. A
    // throwing analytics provider leaves both fields untouched.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.CouldNotConnectSendInboxMessageDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(CouldNotConnectSendInboxMessageDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // No null check, so whatever value is passed, including null, replaces the current field.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.CouldNotConnectSendInboxMessageDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(CouldNotConnectSendInboxMessageDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
