/*
 * Sets the single analytics field of a SendingMessageNotAllowedDialog. injectMembers asks the
 * provider for a value and passes it to the static setter, which writes the field directly.
 * Because of that direct write, the field must stay non-private and visible from this package.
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
public final class SendingMessageNotAllowedDialog_MembersInjector implements MembersInjector<SendingMessageNotAllowedDialog> {
  /**
   * A provider rather than a stored value, so every injection requests the analytics object again.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SendingMessageNotAllowedDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<SendingMessageNotAllowedDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SendingMessageNotAllowedDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(SendingMessageNotAllowedDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.SendingMessageNotAllowedDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SendingMessageNotAllowedDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Written unchecked; a null returned by the provider is kept in the field.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
