/*
 * Creates VideoCallSessionActivityViewModel for dependency injection. The factory holds one
 * provider per constructor parameter, and get asks each provider for a value, then passes the
 * values on through newInstance. create builds a factory from providers, and newInstance builds a
 * view model from ready values, so each step can also be used on its own.
 */
package com.obvodor.healing.videocall.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.healing.session.data.repos.SessionRepository;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds VideoCallSessionActivityViewModel from four providers; a new view model comes out of every
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoCallSessionActivityViewModel_Factory implements Factory<VideoCallSessionActivityViewModel> {
  // Each provider is read on every get, so whether a repository is shared across view models
  // depends on the provider's own scope, not on this factory.
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  // This scope is passed in from outside rather than owned by the view model, so work launched on
  // it is not cancelled by the view model's own scope.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public VideoCallSessionActivityViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<UserStateRepository> userStateRepositoryProvider) {
    // The fields are final and only assigned here, so one factory always builds from the same four
    // providers.
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  @Override
  public VideoCallSessionActivityViewModel get() {
    // Providers are read in constructor parameter order. Reordering the view model's constructor
    // parameters changes newInstance, and this call must be changed with it.
    return newInstance(sessionRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), externalCoroutineScopeProvider.get(), userStateRepositoryProvider.get());
  }

  // Static form of the constructor that adds nothing beyond the call.
  public static VideoCallSessionActivityViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<UserStateRepository> userStateRepositoryProvider) {
    return new VideoCallSessionActivityViewModel_Factory(sessionRepositoryProvider, obvoDorAnalyticsProvider, externalCoroutineScopeProvider, userStateRepositoryProvider);
  }

  // Argument order must match the VideoCallSessionActivityViewModel constructor exactly: session
  // repository, analytics, external scope, user state repository.
  public static VideoCallSessionActivityViewModel newInstance(SessionRepository sessionRepository,
      ObvoDorAnalytics obvoDorAnalytics, CoroutineScope externalCoroutineScope,
      UserStateRepository userStateRepository) {
    return new VideoCallSessionActivityViewModel(sessionRepository, obvoDorAnalytics, externalCoroutineScope, userStateRepository);
  }
}
