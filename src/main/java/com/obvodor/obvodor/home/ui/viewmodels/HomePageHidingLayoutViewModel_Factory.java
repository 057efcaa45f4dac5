/*
 * Builds HomePageHidingLayoutViewModel instances for Dagger from eight providers that are stored
 * at construction. Each get() call reads all eight and passes every value straight into the view
 * model's constructor through newInstance. No member injection follows, so unlike the home base
 * factory the object is complete as soon as the constructor returns. create() is the static entry
 * point that wraps the same eight providers.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.obvodor.home.data.repos.ChatTemplatesRepository;
import com.obvodor.obvodor.home.data.repos.ExpertsLeaveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePageHidingLayoutViewModel_Factory implements Factory<HomePageHidingLayoutViewModel> {
  /**
   * The provider fields follow the constructor parameter order, which is the order get() reads
   * them and newInstance receives them.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ExpertsLeaveRepository> expertsLeaveRepositoryProvider;

  private final Provider<ChatTemplatesRepository> chatTemplatesRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  /**
   * Only stores the providers, so no dependency is created or checked until get() is called.
   */
  public HomePageHidingLayoutViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ExpertsLeaveRepository> expertsLeaveRepositoryProvider,
      Provider<ChatTemplatesRepository> chatTemplatesRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.expertsLeaveRepositoryProvider = expertsLeaveRepositoryProvider;
    this.chatTemplatesRepositoryProvider = chatTemplatesRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
  }

  /**
   * Returns a new view model on every call, since newInstance always invokes the constructor.
   */
  @Override
  public HomePageHidingLayoutViewModel get() {
    // Arguments are evaluated left to right, so the auth repository is obtained first and the
    // shared-preference keys last, and an exception from any provider aborts the build.
    return newInstance(authRepositoryProvider.get(), userStateRepositoryProvider.get(), expertsLeaveRepositoryProvider.get(), chatTemplatesRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get());
  }

  /**
   * Forwards the eight providers unchanged to the constructor; swapping two same-typed parameters
   * here would not be caught by the compiler.
   */
  public static HomePageHidingLayoutViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ExpertsLeaveRepository> expertsLeaveRepositoryProvider,
      Provider<ChatTemplatesRepository> chatTemplatesRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    return new HomePageHidingLayoutViewModel_Factory(authRepositoryProvider, userStateRepositoryProvider, expertsLeaveRepositoryProvider, chatTemplatesRepositoryProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider);
  }

  /**
   * Argument order mirrors the constructor. The two ObvoDor locally types and the two analytics
   * types are adjacent, so keep their order in step with the constructor.
   */
  public static HomePageHidingLayoutViewModel newInstance(AuthRepository authRepository,
      UserStateRepository userStateRepository, ExpertsLeaveRepository expertsLeaveRepository,
      ChatTemplatesRepository chatTemplatesRepository, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, ObvoDorLocally obvoDorLocally,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    // All eight dependencies reach the constructor here, so anything the view model needs must be
    // added to this parameter list and to get().
    return new HomePageHidingLayoutViewModel(authRepository, userStateRepository, expertsLeaveRepository, chatTemplatesRepository, obvoDorAnalytics, obvoDorCrashlytics, obvoDorLocally, obvoDorSharedPrefKeys);
  }
}
