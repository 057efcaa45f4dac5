/*
 * Fills the analytics and crashlytics fields of a LowBalanceDialog that has already been built,
 * from two Dagger Providers kept in final fields. The injector comes from the constructor or from
 * create, and injectMembers is then called once per dialog instance. That method draws one value
 * from each provider and forwards it to the matching public static setter, which writes the field
 * directly.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LowBalanceDialog_MembersInjector implements MembersInjector<LowBalanceDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public LowBalanceDialog_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<LowBalanceDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new LowBalanceDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(LowBalanceDialog instance) {
    // The providers are read in a fixed order, analytics and then crashlytics, and a throwing
    // get() stops before any later field is set.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.LowBalanceDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(LowBalanceDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.LowBalanceDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(LowBalanceDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
