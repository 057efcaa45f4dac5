/*
 * Injects the analytics object into a ChangeUpiDetailsDialogFragment after construction. create
 * wraps the provider. injectMembers reads the provider once per call and stores the value through
 * the static helper, which also lets a caller set the field from an object it already holds.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeUpiDetailsDialogFragment_MembersInjector implements MembersInjector<ChangeUpiDetailsDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ChangeUpiDetailsDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ChangeUpiDetailsDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ChangeUpiDetailsDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ChangeUpiDetailsDialogFragment instance) {
    // Until this runs, the fragment's obvoDorAnalytics field holds no injected value.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Direct field assignment means the target field cannot be private.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.ChangeUpiDetailsDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ChangeUpiDetailsDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
