/*
 * Holds a provider and, each time injectMembers runs, takes one ObvoDorAnalytics from it and
 * stores it on the fragment through the static helper.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns obvoDorAnalytics on a SetAvailabilityDialogFragment. The target field has to stay
 * reachable from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class SetAvailabilityDialogFragment_MembersInjector implements MembersInjector<SetAvailabilityDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SetAvailabilityDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<SetAvailabilityDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SetAvailabilityDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(SetAvailabilityDialogFragment instance) {
    // The value is fetched anew on every call, so reusing this injector on several fragments gives
    // each whatever the provider returns at that moment.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.SetAvailabilityDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SetAvailabilityDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // The helper writes the field directly and needs no provider, so it can also set a specific
    // analytics object on a fragment.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
