/*
 * Sets the analytics and locally fields of an InAppInfoVideoDialog. injectMembers fetches one
 * value from each of its two providers and routes them through static per-field setters, analytics
 * first and then locally. The setters can also be called on their own with values already in hand.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InAppInfoVideoDialog_MembersInjector implements MembersInjector<InAppInfoVideoDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public InAppInfoVideoDialog_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  public static MembersInjector<InAppInfoVideoDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new InAppInfoVideoDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorLocallyProvider);
  }

  @Override
  public void injectMembers(InAppInfoVideoDialog instance) {
    // Analytics is assigned before the locally provider is even asked. If that provider throws,
    // the dialog is left with analytics set and locally unchanged.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.InAppInfoVideoDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(InAppInfoVideoDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.InAppInfoVideoDialog.obvoDorLocally")
  public static void injectObvoDorLocally(InAppInfoVideoDialog instance,
      ObvoDorLocally obvoDorLocally) {
    // This is a plain field write with no null check, so a null from the provider is stored as is.
    instance.obvoDorLocally = obvoDorLocally;
  }
}
