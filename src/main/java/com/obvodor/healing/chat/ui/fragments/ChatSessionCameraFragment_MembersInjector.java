/*
 * Fills two fields of a ChatSessionCameraFragment from providers. The constructor or create only
 * stores the providers. injectMembers asks each provider for a value at injection time and passes
 * it to the static setters, which assign the fragment fields directly. The fields must therefore
 * be visible from this package, and code must not rely on them before injection has run.
 */
package com.obvodor.healing.chat.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Copies ObvoDorAnalytics and ObvoDorVibratorManager from their providers into the fragment's
 * fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChatSessionCameraFragment_MembersInjector implements MembersInjector<ChatSessionCameraFragment> {
  /**
   * Queried once per injectMembers call; whether it hands back a shared or a new instance depends
   * on its binding.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorVibratorManager> vibratorManagerProvider;

  public ChatSessionCameraFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorVibratorManager> vibratorManagerProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.vibratorManagerProvider = vibratorManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps both providers as given.
   */
  public static MembersInjector<ChatSessionCameraFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorVibratorManager> vibratorManagerProvider) {
    return new ChatSessionCameraFragment_MembersInjector(obvoDorAnalyticsProvider, vibratorManagerProvider);
  }

  @Override
  public void injectMembers(ChatSessionCameraFragment instance) {
    // Each call fetches new values from both providers and overwrites both fields; analytics is
    // written first.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectVibratorManager(instance, vibratorManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter is static, so
   * it can be used without an injector instance.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.fragments.ChatSessionCameraFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ChatSessionCameraFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.healing.chat.ui.fragments.ChatSessionCameraFragment.vibratorManager")
  public static void injectVibratorManager(ChatSessionCameraFragment instance,
      ObvoDorVibratorManager vibratorManager) {
    instance.vibratorManager = vibratorManager;
  }
}
