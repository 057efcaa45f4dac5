/*
 * Fills the analytics and local-storage fields of an ExpertPolicyDialogFragment from two providers
 * held since construction. Each call to injectMembers takes one fresh get() from every provider.
 * It passes each result to a static setter that writes the field directly, analytics first and
 * then local storage. Those fields therefore have to stay reachable from this package.
 */
package com.obvodor.obvodor.home.ui.dialogs.policyrelated;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExpertPolicyDialogFragment_MembersInjector implements MembersInjector<ExpertPolicyDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public ExpertPolicyDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  public static MembersInjector<ExpertPolicyDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new ExpertPolicyDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorLocallyProvider);
  }

  @Override
  public void injectMembers(ExpertPolicyDialogFragment instance) {
    // Each injection asks the providers again, so whether two fragments share an instance depends
    // on each provider's scope and not on this class.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
  }

  /**
   * Each setter touches only its own field, so one dependency can be set without affecting the
   * other.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.policyrelated.ExpertPolicyDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ExpertPolicyDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.policyrelated.ExpertPolicyDialogFragment.obvoDorLocally")
  public static void injectObvoDorLocally(ExpertPolicyDialogFragment instance,
      ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }
}
