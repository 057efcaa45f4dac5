/*
 * Sets the single ObvoDorAnalytics field of a BlockedStatusDialogFragment from a Provider held
 * since construction. injectMembers calls the provider once per call and passes the result to the
 * static setter, which can also set the field directly with any value.
 */
package com.obvodor.healing.healing.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BlockedStatusDialogFragment_MembersInjector implements MembersInjector<BlockedStatusDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public BlockedStatusDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<BlockedStatusDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new BlockedStatusDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(BlockedStatusDialogFragment instance) {
    // A provider failure leaves the field as it was.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.BlockedStatusDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(BlockedStatusDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Assigns straight to the fragment field with no null check, replacing any earlier value.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
