/*
 * Injects two fields, analytics and crashlytics, into a ChatEndedByHealeeCustomDialog. It reads
 * both from providers that are given once at construction or via create. Each injectMembers call
 * takes a fresh get() from each provider and writes the result through one static helper per
 * field. Other injectors can call those helpers for the same fields.
 */
package com.obvodor.healing.chat.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChatEndedByHealeeCustomDialog_MembersInjector implements MembersInjector<ChatEndedByHealeeCustomDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ChatEndedByHealeeCustomDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<ChatEndedByHealeeCustomDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ChatEndedByHealeeCustomDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  /**
   * Analytics is written before crashlytics. If the analytics provider throws, crashlytics stays
   * unset.
   */
  @Override
  public void injectMembers(ChatEndedByHealeeCustomDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * Direct field write, so the dialog's analytics field must not be private. The annotation
   * records which field this helper targets.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.dialogs.ChatEndedByHealeeCustomDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ChatEndedByHealeeCustomDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  /**
   * Same pattern as the analytics helper, for the crashlytics field.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.dialogs.ChatEndedByHealeeCustomDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ChatEndedByHealeeCustomDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
