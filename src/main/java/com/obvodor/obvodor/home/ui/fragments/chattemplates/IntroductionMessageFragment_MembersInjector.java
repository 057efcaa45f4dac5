/*
 * Dagger members injector for IntroductionMessageFragment: it holds a provider, fetches one
 * ObvoDorAnalytics from it per injectMembers call and writes that value straight into the
 * fragment.
 */
package com.obvodor.obvodor.home.ui.fragments.chattemplates;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the obvoDorAnalytics field on IntroductionMessageFragment; the field must stay non-private
 * for the direct assignment to compile.
 */
@QualifierMetadata
@DaggerGenerated
public final class IntroductionMessageFragment_MembersInjector implements MembersInjector<IntroductionMessageFragment> {
  /**
   * Queried anew on each injectMembers call; whether it returns a shared or fresh instance depends
   * on the binding behind it.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public IntroductionMessageFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<IntroductionMessageFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new IntroductionMessageFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(IntroductionMessageFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; the static form lets an
   * injection be done with a given value without a provider.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.chattemplates.IntroductionMessageFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(IntroductionMessageFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
