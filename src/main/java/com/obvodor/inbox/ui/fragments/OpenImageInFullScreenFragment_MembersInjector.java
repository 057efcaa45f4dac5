/*
 * Dagger member injector for OpenImageInFullScreenFragment. It holds a provider for the analytics
 * object, and on injectMembers it fetches one instance and writes it into the fragment's field.
 * The field is assigned directly from this class, so it cannot be private.
 */
package com.obvodor.inbox.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OpenImageInFullScreenFragment_MembersInjector implements MembersInjector<OpenImageInFullScreenFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public OpenImageInFullScreenFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<OpenImageInFullScreenFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new OpenImageInFullScreenFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(OpenImageInFullScreenFragment instance) {
    // get() runs on every call, so each injection takes whatever the provider yields at that
    // moment.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.OpenImageInFullScreenFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(OpenImageInFullScreenFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Static, so it can set the field from any ObvoDorAnalytics value without the stored provider.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
