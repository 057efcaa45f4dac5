/*
 * Dagger members injector for SearchSomethingFragment that sets only its analytics field.
 * injectMembers resolves the single provider and passes the value to the static setter, which
 * writes the field directly.
 */
package com.obvodor.obvodor.search.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchSomethingFragment_MembersInjector implements MembersInjector<SearchSomethingFragment> {
  // The provider is kept so the analytics value is resolved only when injection runs.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SearchSomethingFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<SearchSomethingFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SearchSomethingFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(SearchSomethingFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  // Direct assignment with no null check; the field must be reachable from this class.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.SearchSomethingFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SearchSomethingFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
