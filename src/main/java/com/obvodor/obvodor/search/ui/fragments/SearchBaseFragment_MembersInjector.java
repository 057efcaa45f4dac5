/*
 * Dagger members injector that fills the analytics and crash-reporting fields of
 * SearchBaseFragment. injectMembers resolves the two providers in that order and passes each value
 * to a static setter. Each setter assigns the fragment field directly, and its annotation names
 * that field.
 */
package com.obvodor.obvodor.search.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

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
public final class SearchBaseFragment_MembersInjector implements MembersInjector<SearchBaseFragment> {
  // Storing providers defers resolution until injectMembers is called.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public SearchBaseFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  // Only stores the providers and returns the injector typed as the interface.
  public static MembersInjector<SearchBaseFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new SearchBaseFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(SearchBaseFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  // Plain assignment with no null check; it can be called on its own to set only this field.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.SearchBaseFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SearchBaseFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.SearchBaseFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(SearchBaseFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
