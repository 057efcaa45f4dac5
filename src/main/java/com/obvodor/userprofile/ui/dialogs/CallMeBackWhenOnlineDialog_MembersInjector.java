/*
 * Fills the analytics and crash-reporting fields of a CallMeBackWhenOnlineDialog from Dagger
 * providers. The constructor or create stores one provider per field. injectMembers then calls get
 * on each provider and passes the result to a static setter, which assigns the dialog's field
 * directly. Because the assignment is direct, the target fields cannot be private, and this class
 * has to stay in the dialog's package.
 */
package com.obvodor.userprofile.ui.dialogs;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallMeBackWhenOnlineDialog_MembersInjector implements MembersInjector<CallMeBackWhenOnlineDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public CallMeBackWhenOnlineDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<CallMeBackWhenOnlineDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new CallMeBackWhenOnlineDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  // Each provider is resolved only when injection runs, so the provider's own scoping decides
  // whether dialogs share one object; if a get call throws, crashlytics is left unset.
  @Override
  public void injectMembers(CallMeBackWhenOnlineDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  // The annotation records, by fully qualified name, the exact field this setter writes, and
  // renaming that field requires this string to match.
  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.CallMeBackWhenOnlineDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(CallMeBackWhenOnlineDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.CallMeBackWhenOnlineDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(CallMeBackWhenOnlineDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
