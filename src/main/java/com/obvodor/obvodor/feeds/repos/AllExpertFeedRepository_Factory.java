/*
 * Builds AllExpertFeedRepository objects for Dagger from seven dependency providers. The
 * constructor only stores the providers, so no dependency is looked up until get() runs. Each
 * get() asks every provider for a value, in the order of the repository constructor's parameters,
 * and passes them to newInstance. The static create is how generated component code gets a
 * factory, and newInstance lets callers build a repository from values they already hold. The
 * scope metadata is empty, so the binding is unscoped and each get() builds a new repository.
 */
package com.obvodor.obvodor.feeds.repos;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.RealtimeStateEmitter;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;
import com.obvodor.obvodor.feeds.apis.AllExpertsFeedApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so the component does not cache what get()
 * returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllExpertFeedRepository_Factory implements Factory<AllExpertFeedRepository> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AllExpertsFeedApi> expertFeedApiProvider;

  private final Provider<RealtimeStateEmitter> realtimeStateEmitterProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  /**
   * The providers are only stored here. Calling any of them is deferred to get(), so building the
   * factory never forces a dependency to be created.
   */
  public AllExpertFeedRepository_Factory(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AllExpertsFeedApi> expertFeedApiProvider,
      Provider<RealtimeStateEmitter> realtimeStateEmitterProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.expertFeedApiProvider = expertFeedApiProvider;
    this.realtimeStateEmitterProvider = realtimeStateEmitterProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
  }

  @Override
  public AllExpertFeedRepository get() {
    // The providers are called left to right, and each call may build a new dependency or return a
    // cached one, depending on how that dependency is bound. The result is never stored, so a
    // second get() yields a second repository.
    return newInstance(obvoDorAnalyticsProvider.get(), authRepositoryProvider.get(), expertFeedApiProvider.get(), realtimeStateEmitterProvider.get(), obvoDorLocallyProvider.get(), userWalletRepositoryProvider.get(), featuresForNewUserRepositoryProvider.get());
  }

  /**
   * This is the same as the public constructor. Generated component code uses it to wire this
   * factory with its providers.
   */
  public static AllExpertFeedRepository_Factory create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AllExpertsFeedApi> expertFeedApiProvider,
      Provider<RealtimeStateEmitter> realtimeStateEmitterProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    return new AllExpertFeedRepository_Factory(obvoDorAnalyticsProvider, authRepositoryProvider, expertFeedApiProvider, realtimeStateEmitterProvider, obvoDorLocallyProvider, userWalletRepositoryProvider, featuresForNewUserRepositoryProvider);
  }

  /**
   * The arguments go to the repository constructor by position, in the same order that get()
   * resolves them.
   */
  public static AllExpertFeedRepository newInstance(ObvoDorAnalytics obvoDorAnalytics,
      AuthRepository authRepository, AllExpertsFeedApi expertFeedApi,
      RealtimeStateEmitter realtimeStateEmitter, ObvoDorLocally obvoDorLocally,
      UserWalletRepository userWalletRepository,
      FeaturesForNewUserRepository featuresForNewUserRepository) {
    return new AllExpertFeedRepository(obvoDorAnalytics, authRepository, expertFeedApi, realtimeStateEmitter, obvoDorLocally, userWalletRepository, featuresForNewUserRepository);
  }
}
