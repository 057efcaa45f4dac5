/*
 * Injects a ReferralDialogFragment: create or the constructor keeps a provider, injectMembers asks
 * it for an ObvoDorAnalytics, and the static helper writes that value into the fragment.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes obvoDorAnalytics into a ReferralDialogFragment. The field must stay non-private, because
 * it is assigned directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReferralDialogFragment_MembersInjector implements MembersInjector<ReferralDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ReferralDialogFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ReferralDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ReferralDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ReferralDialogFragment instance) {
    // provider.get() runs once per call, so injecting the same fragment twice overwrites the field
    // with whatever the provider returns the second time.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper fills, tying the helper to that
   * exact field.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.ReferralDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ReferralDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
