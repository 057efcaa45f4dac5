/*
 * Dagger members injector for CallEndedByHealeeCustomDialog that sets the dialog's analytics and
 * crashlytics fields. injectMembers takes one value from each provider per call and writes it
 * through a static setter. Each setter can also be called on its own to set a single field.
 */
package com.obvodor.healing.call.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CallEndedByHealeeCustomDialog_MembersInjector implements MembersInjector<CallEndedByHealeeCustomDialog> {
  /**
   * Providers rather than values, so each injection asks the binding afresh, and reuse of one
   * object depends on that binding's scope.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public CallEndedByHealeeCustomDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<CallEndedByHealeeCustomDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new CallEndedByHealeeCustomDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(CallEndedByHealeeCustomDialog instance) {
    // Analytics is written before crashlytics; both setters are plain field writes, so the dialog
    // holds these values only once this method returns.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * The annotation records which dialog field this setter targets; the direct assignment below
   * requires that field to be non-private.
   */
  @InjectedFieldSignature("com.obvodor.healing.call.ui.dialogs.CallEndedByHealeeCustomDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(CallEndedByHealeeCustomDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.healing.call.ui.dialogs.CallEndedByHealeeCustomDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(CallEndedByHealeeCustomDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
