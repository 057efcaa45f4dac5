/*
 * Fills the analytics field of a POTSCallFragment. injectMembers reads the held provider once per
 * call and hands the value to the static setter, which assigns it straight to the fragment's
 * field.
 */
package com.obvodor.healing.call.ui.fragments;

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
    "rawtypes"
})
public final class POTSCallFragment_MembersInjector implements MembersInjector<POTSCallFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public POTSCallFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<POTSCallFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new POTSCallFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(POTSCallFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.call.ui.fragments.POTSCallFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(POTSCallFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Direct assignment means the fragment's field cannot be private. The setter stores whatever
    // it is passed, with no null check.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
