/*
 * Writes the reject-session dialog's analytics and crashlytics fields from two providers. The
 * constructor or create stores the providers; injectMembers pulls one object from each and passes
 * it to the static setters, which can also be called on their own. Analytics is set before
 * crashlytics.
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
public final class RejectThisHealingSessionDialog_MembersInjector implements MembersInjector<RejectThisHealingSessionDialog> {
  /**
   * Queried on every injectMembers call; whether that yields a shared or fresh object depends on
   * the binding behind it.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public RejectThisHealingSessionDialog_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<RejectThisHealingSessionDialog> create(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new RejectThisHealingSessionDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(RejectThisHealingSessionDialog instance) {
    // Each get runs per injection, so two dialogs may receive distinct objects when the binding is
    // unscoped.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.RejectThisHealingSessionDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(RejectThisHealingSessionDialog instance, ObvoDorAnalytics obvoDorAnalytics) {
    // Direct field write, so the field must stay visible to this package; making it private breaks
    // this setter.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.RejectThisHealingSessionDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(RejectThisHealingSessionDialog instance, ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
