/*
 * Sets the one injected field of a BlockThisSessionDialogFragment, its ObvoDorAnalytics, from a
 * Provider given to the constructor or to create. injectMembers asks the provider once per call
 * and hands the result to the static setter, which can also be used alone.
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
public final class BlockThisSessionDialogFragment_MembersInjector implements MembersInjector<BlockThisSessionDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public BlockThisSessionDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<BlockThisSessionDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new BlockThisSessionDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(BlockThisSessionDialogFragment instance) {
    // If the provider throws, the field keeps its previous value.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.BlockThisSessionDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(BlockThisSessionDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Direct field write, so the fragment's field must be visible in this package; null is stored
    // as is.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
