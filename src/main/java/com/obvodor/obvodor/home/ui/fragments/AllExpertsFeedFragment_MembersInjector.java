/*
 * Injects four dependencies into an AllExpertsFeedFragment: analytics, crash reporting, the
 * authentication repository and a factory for AllExpertFeedViewModel. The providers are fixed when
 * the injector is made. On each injectMembers call, one value is read from each provider in turn
 * and stored into the fragment through a static per-field setter. The fragment receives a
 * view-model factory rather than a view model, so building the view model is left to the fragment.
 */
package com.obvodor.obvodor.home.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.home.ui.viewmodels.AllExpertFeedViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AllExpertsFeedFragment_MembersInjector implements MembersInjector<AllExpertsFeedFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The provider yields AllExpertFeedViewModel.Factory, not the view model itself, so this
   * injector never creates the view model.
   */
  private final Provider<AllExpertFeedViewModel.Factory> allExpertFeedViewModelFactoryProvider;

  public AllExpertsFeedFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AllExpertFeedViewModel.Factory> allExpertFeedViewModelFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.allExpertFeedViewModelFactoryProvider = allExpertFeedViewModelFactoryProvider;
  }

  public static MembersInjector<AllExpertsFeedFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AllExpertFeedViewModel.Factory> allExpertFeedViewModelFactoryProvider) {
    // The static create does nothing beyond calling the constructor with the same four providers
    // in the same order.
    return new AllExpertsFeedFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, authRepositoryProvider, allExpertFeedViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllExpertsFeedFragment instance) {
    // Fields are filled in this order: analytics, crash reporting, authentication, factory. If a
    // provider fails partway, the earlier fields stay assigned and the later ones stay unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAllExpertFeedViewModelFactory(instance, allExpertFeedViewModelFactoryProvider.get());
  }

  /**
   * The setter assigns the factory field as is; a null from the provider is stored without
   * complaint.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.AllExpertsFeedFragment.allExpertFeedViewModelFactory")
  public static void injectAllExpertFeedViewModelFactory(AllExpertsFeedFragment instance,
      AllExpertFeedViewModel.Factory allExpertFeedViewModelFactory) {
    instance.allExpertFeedViewModelFactory = allExpertFeedViewModelFactory;
  }

  /**
   * Written straight into the fragment's field, which must therefore be visible from this package.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.AllExpertsFeedFragment.authRepository")
  public static void injectAuthRepository(AllExpertsFeedFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.AllExpertsFeedFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AllExpertsFeedFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.AllExpertsFeedFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(AllExpertsFeedFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
