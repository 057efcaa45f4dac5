/*
 * Fills the obvoDorAnalytics field of a WhatsBotheringYouFragment. injectMembers() pulls one
 * analytics object from the stored provider and writes it through the static
 * injectObvoDorAnalytics(). Callers can also use that static method directly with their own value.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhatsBotheringYouFragment_MembersInjector implements MembersInjector<WhatsBotheringYouFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public WhatsBotheringYouFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  // The return type is the MembersInjector interface, so callers depend only on injectMembers().
  public static MembersInjector<WhatsBotheringYouFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new WhatsBotheringYouFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  // Must run before the fragment reads obvoDorAnalytics, which is unset until this completes.
  @Override
  public void injectMembers(WhatsBotheringYouFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.WhatsBotheringYouFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(WhatsBotheringYouFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // A plain field assignment with no check, so the fragment field must be non-private and
    // reachable from this package. A null argument is stored as null.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
