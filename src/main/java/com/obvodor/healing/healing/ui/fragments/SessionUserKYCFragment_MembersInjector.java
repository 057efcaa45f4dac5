/*
 * Sets the KYC fragment's analytics field: injectMembers asks the stored provider for an object
 * each time and passes it to the static setter, which can also be called on its own.
 */
package com.obvodor.healing.healing.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SessionUserKYCFragment_MembersInjector implements MembersInjector<SessionUserKYCFragment> {
  /**
   * Read only in injectMembers, once per injected fragment.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SessionUserKYCFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<SessionUserKYCFragment> create(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SessionUserKYCFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(SessionUserKYCFragment instance) {
    // Two fragments get the same object only if the binding behind the provider is scoped.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.fragments.SessionUserKYCFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SessionUserKYCFragment instance, ObvoDorAnalytics obvoDorAnalytics) {
    // Direct assignment, so the field must stay visible to this package.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
