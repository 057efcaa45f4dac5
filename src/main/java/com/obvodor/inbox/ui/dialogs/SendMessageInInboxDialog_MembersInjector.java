/*
 * Fills the single analytics field of a SendMessageInInboxDialog. injectMembers fetches a value
 * from the provider and hands it to the static setter, which assigns the field directly. Because
 * of that direct assignment, the field must not be private.
 */
package com.obvodor.inbox.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendMessageInInboxDialog_MembersInjector implements MembersInjector<SendMessageInInboxDialog> {
  /**
   * Kept as a provider, so each injectMembers call performs a new get.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SendMessageInInboxDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<SendMessageInInboxDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SendMessageInInboxDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(SendMessageInInboxDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.SendMessageInInboxDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SendMessageInInboxDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // No null check; the provider's result is stored as is.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
