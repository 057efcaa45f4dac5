/*
 * Sets the analytics and crashlytics fields of a DemoChatWindowDialog from two Dagger Providers
 * held in final fields. A caller obtains the injector from the constructor or from create, then
 * calls injectMembers on each dialog instance. That call draws one value from each provider in
 * turn and passes it to the matching public static setter, which writes the field directly.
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
public final class DemoChatWindowDialog_MembersInjector implements MembersInjector<DemoChatWindowDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public DemoChatWindowDialog_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<DemoChatWindowDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new DemoChatWindowDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(DemoChatWindowDialog instance) {
    // Each get() is made fresh on every call. The analytics field is written first, so a failure
    // in the crashlytics provider leaves a dialog that has analytics set but not crashlytics.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.DemoChatWindowDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(DemoChatWindowDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.DemoChatWindowDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(DemoChatWindowDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
