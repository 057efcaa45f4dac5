/*
 * Builds PendingIntentClient objects by combining eight dependencies taken from Dagger providers
 * with a PendingIntentListener that the caller passes in at call time. Because the listener does
 * not come from the graph, this class does not implement Factory. Its get(listener) takes an
 * argument, and PendingIntentClient_Factory_Impl adapts it to the PendingIntentClient.Factory
 * interface. Each get call resolves all eight providers and then appends the listener as the last
 * constructor argument, so every call returns a new client bound to the listener it was given.
 */
package com.obvodor.obvodor.home.data.clients;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.firebase.data.apis.FirebaseDynamicLinkApi;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The class does not implement Factory because its get needs a runtime argument that a no-argument
 * Provider cannot supply.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingIntentClient_Factory {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<FirebaseDynamicLinkApi> firebaseDynamicLinkApiProvider;

  /**
   * Supplies a CoroutineScope from outside. It is passed to the client as externalCoroutineScope.
   */
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  /**
   * The eight providers are stored unresolved, so none of the dependencies is built until get is
   * called.
   */
  public PendingIntentClient_Factory(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<FirebaseDynamicLinkApi> firebaseDynamicLinkApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.firebaseDynamicLinkApiProvider = firebaseDynamicLinkApiProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
  }

  /**
   * The providers are called in field order and the listener is passed last. A second call with a
   * different listener builds a separate client, with nothing shared through this factory.
   */
  public PendingIntentClient get(PendingIntentListener listener) {
    return newInstance(obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get(), userStateRepositoryProvider.get(), firebaseDynamicLinkApiProvider.get(), externalCoroutineScopeProvider.get(), featuresForNewUserRepositoryProvider.get(), listener);
  }

  /**
   * This is the same as the public constructor, and it is the entry point generated component code
   * uses to build this factory.
   */
  public static PendingIntentClient_Factory create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<FirebaseDynamicLinkApi> firebaseDynamicLinkApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    return new PendingIntentClient_Factory(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, userStateRepositoryProvider, firebaseDynamicLinkApiProvider, externalCoroutineScopeProvider, featuresForNewUserRepositoryProvider);
  }

  /**
   * The listener comes last, after the eight graph dependencies, and every argument goes to the
   * client constructor by position.
   */
  public static PendingIntentClient newInstance(ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, ObvoDorLocally obvoDorLocally,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys, UserStateRepository userStateRepository,
      FirebaseDynamicLinkApi firebaseDynamicLinkApi, CoroutineScope externalCoroutineScope,
      FeaturesForNewUserRepository featuresForNewUserRepository, PendingIntentListener listener) {
    return new PendingIntentClient(obvoDorAnalytics, obvoDorCrashlytics, obvoDorLocally, obvoDorSharedPrefKeys, userStateRepository, firebaseDynamicLinkApi, externalCoroutineScope, featuresForNewUserRepository, listener);
  }
}
