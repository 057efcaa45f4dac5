/*
 * Injects a single field, analytics, into a ChatEndedByHealerCustomDialog. The provider is given
 * once at construction or via create, and each injectMembers call asks it for a value again.
 */
package com.obvodor.healing.chat.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChatEndedByHealerCustomDialog_MembersInjector implements MembersInjector<ChatEndedByHealerCustomDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ChatEndedByHealerCustomDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ChatEndedByHealerCustomDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ChatEndedByHealerCustomDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  /**
   * Only one field is filled here, so the dialog gets no crashlytics from this injector.
   */
  @Override
  public void injectMembers(ChatEndedByHealerCustomDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private. The annotation names the target field.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.dialogs.ChatEndedByHealerCustomDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ChatEndedByHealerCustomDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
