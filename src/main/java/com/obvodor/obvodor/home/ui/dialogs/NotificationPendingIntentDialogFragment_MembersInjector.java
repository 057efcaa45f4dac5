/*
 * Sets the obvoDorAnalytics field of a NotificationPendingIntentDialogFragment from a Dagger
 * Provider. Each injectMembers call fetches one value from the provider and passes it to the
 * public static setter, which assigns the field.
 */
package com.obvodor.obvodor.home.ui.dialogs;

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
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPendingIntentDialogFragment_MembersInjector implements MembersInjector<NotificationPendingIntentDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public NotificationPendingIntentDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<NotificationPendingIntentDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new NotificationPendingIntentDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(NotificationPendingIntentDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  // The string names the exact field this setter writes. That field must keep this name and remain
  // visible within the package, because the assignment below accesses it directly.
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.NotificationPendingIntentDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(NotificationPendingIntentDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
