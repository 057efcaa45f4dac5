/*
 * Supplies the analytics object to a ConfirmUpiDetailsFragment after the fragment is constructed.
 * create wraps the provider. Each injectMembers call obtains one value and passes it to the static
 * helper, which assigns the fragment's field; the helper can also be called alone with a value.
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
public final class ConfirmUpiDetailsFragment_MembersInjector implements MembersInjector<ConfirmUpiDetailsFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ConfirmUpiDetailsFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ConfirmUpiDetailsFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ConfirmUpiDetailsFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmUpiDetailsFragment instance) {
    // Before this call obvoDorAnalytics is unset in the fragment.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Because the field is assigned from this class, it must stay non-private. The annotation
   * records its full name.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.fragments.ConfirmUpiDetailsFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ConfirmUpiDetailsFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
