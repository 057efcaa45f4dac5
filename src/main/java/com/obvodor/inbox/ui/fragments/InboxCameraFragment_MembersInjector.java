/*
 * Sets the two injected fields of InboxCameraFragment: an analytics object and a vibrator manager.
 * Providers are stored at construction, either directly or through create. injectMembers fetches
 * one value from each, analytics first and then the vibrator manager, and writes each through its
 * static setter. The setters can also be called on their own to place a specific instance into the
 * field.
 */
package com.obvodor.inbox.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxCameraFragment_MembersInjector implements MembersInjector<InboxCameraFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  // Named after the fragment field vibratorManager, the name recorded by the annotation on
  // injectVibratorManager.
  private final Provider<ObvoDorVibratorManager> vibratorManagerProvider;

  public InboxCameraFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorVibratorManager> vibratorManagerProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.vibratorManagerProvider = vibratorManagerProvider;
  }

  public static MembersInjector<InboxCameraFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorVibratorManager> vibratorManagerProvider) {
    return new InboxCameraFragment_MembersInjector(obvoDorAnalyticsProvider, vibratorManagerProvider);
  }

  @Override
  public void injectMembers(InboxCameraFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    // Runs only after analytics is set, so a failing vibrator-manager get leaves analytics already
    // assigned.
    injectVibratorManager(instance, vibratorManagerProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.InboxCameraFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(InboxCameraFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.InboxCameraFragment.vibratorManager")
  public static void injectVibratorManager(InboxCameraFragment instance,
      ObvoDorVibratorManager vibratorManager) {
    instance.vibratorManager = vibratorManager;
  }
}
