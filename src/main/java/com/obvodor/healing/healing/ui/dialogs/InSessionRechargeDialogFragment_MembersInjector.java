/*
 * Fills two fields of an InSessionRechargeDialogFragment, ObvoDorAnalytics and ObvoDorCrashlytics,
 * from Providers stored when the injector is built. injectMembers resolves each provider in turn
 * and passes the value to a static setter that assigns the field directly. The setters can also be
 * called on their own to set one field.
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
public final class InSessionRechargeDialogFragment_MembersInjector implements MembersInjector<InSessionRechargeDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  /**
   * Asked only after the analytics provider has returned and its field has been set.
   */
  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public InSessionRechargeDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<InSessionRechargeDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new InSessionRechargeDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(InSessionRechargeDialogFragment instance) {
    // Analytics comes first. If the crashlytics provider then fails, the fragment is left with the
    // new analytics value and its old crashlytics value.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    // Each injection asks the provider again; whether the same object comes back depends on the
    // provider's scope.
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.InSessionRechargeDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(InSessionRechargeDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.InSessionRechargeDialogFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(InSessionRechargeDialogFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    // Assignment with no null check, replacing any earlier crashlytics value.
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
