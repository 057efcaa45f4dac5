/*
 * Injects only the obvoDorAnalytics field of a SendThisStickerDialog. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which assigns the field
 * directly. The field therefore has to be visible from this package.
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
public final class SendThisStickerDialog_MembersInjector implements MembersInjector<SendThisStickerDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SendThisStickerDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<SendThisStickerDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SendThisStickerDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(SendThisStickerDialog instance) {
    // Each call performs a new get(), so injecting twice assigns the field twice.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.SendThisStickerDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SendThisStickerDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Direct write without a null check, so null is stored if passed.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
