/*
 * Sets the single analytics field of a NotifyMeDialogFragment. The provider is stored when the
 * injector is built. injectMembers calls get on it for each fragment and passes the value to the
 * static setter, which assigns the field directly.
 */
package com.obvodor.userprofile.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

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
public final class NotifyMeDialogFragment_MembersInjector implements MembersInjector<NotifyMeDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public NotifyMeDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<NotifyMeDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new NotifyMeDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  // The provider is resolved on every injection, so its scope decides whether fragments share one
  // analytics object.
  @Override
  public void injectMembers(NotifyMeDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.NotifyMeDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(NotifyMeDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
