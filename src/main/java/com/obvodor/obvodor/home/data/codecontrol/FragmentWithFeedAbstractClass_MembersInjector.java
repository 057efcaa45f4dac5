/*
 * Fills three fields of a FragmentWithFeedAbstractClass instance from providers supplied at
 * construction: the analytics helper, the crash-reporting helper and the FeedViewModel factory.
 * injectMembers pulls one value from each provider per call and writes it through the static
 * inject methods, in the order analytics, crash reporting, factory. The static methods also let a
 * caller set a single field directly, without a provider.
 */
package com.obvodor.obvodor.home.data.codecontrol;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.obvodor.home.ui.viewmodels.FeedViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentWithFeedAbstractClass_MembersInjector implements MembersInjector<FragmentWithFeedAbstractClass> {
  /**
   * Providers are stored rather than their values, so get is called again on each injectMembers
   * call; whether that yields a new or a shared object depends on the provider.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<FeedViewModel.FeedViewModelFactory> feedViewModelFactoryProvider;

  public FragmentWithFeedAbstractClass_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<FeedViewModel.FeedViewModelFactory> feedViewModelFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<FragmentWithFeedAbstractClass> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<FeedViewModel.FeedViewModelFactory> feedViewModelFactoryProvider) {
    return new FragmentWithFeedAbstractClass_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, feedViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentWithFeedAbstractClass instance) {
    // Each provider is asked once per call, in this order; if a get call throws, the fields after
    // it are left unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.codecontrol.FragmentWithFeedAbstractClass.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(FragmentWithFeedAbstractClass instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // A direct field write, so the target field must not be private; it is reachable here because
    // both classes share the same package.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.codecontrol.FragmentWithFeedAbstractClass.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(FragmentWithFeedAbstractClass instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.codecontrol.FragmentWithFeedAbstractClass.feedViewModelFactory")
  public static void injectFeedViewModelFactory(FragmentWithFeedAbstractClass instance,
      FeedViewModel.FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }
}
