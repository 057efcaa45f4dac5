/*
 * Builds SessionRepository instances for Dagger from ten providers: a coroutine scope, the chat,
 * call and video-call session client factories, user state, analytics, auth, payments, the
 * vibrator manager and the session events repository. Construction is deferred, because create and
 * the constructor only store the providers. Each get call pulls one value from every provider and
 * passes them to newInstance, which invokes the repository constructor. The Singleton scope
 * metadata is only a record; get itself constructs a new SessionRepository every time.
 */
package com.obvodor.healing.session.data.repos;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager;
import com.obvodor.healing.session.data.clients.CallSessionClientFactory;
import com.obvodor.healing.session.data.clients.ChatSessionClientFactory;
import com.obvodor.healing.session.data.clients.VideoCallSessionClientFactory;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.payments.data.repos.PaymentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<ChatSessionClientFactory> chatSessionClientFactoryProvider;

  private final Provider<CallSessionClientFactory> callSessionClientFactoryProvider;

  private final Provider<VideoCallSessionClientFactory> videoCallSessionClientFactoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ObvoDorVibratorManager> obvoDorVibratorManagerProvider;

  /**
   * Taking this as a Provider rather than an instance means the events repository is not requested
   * until get runs.
   */
  private final Provider<SessionEventsRepository> sessionEventsRepositoryProvider;

  /**
   * Stores the providers without invoking any of them, so creating the factory resolves no
   * dependencies. A null provider is not caught here and surfaces only as a NullPointerException
   * when get runs.
   */
  public SessionRepository_Factory(Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<ChatSessionClientFactory> chatSessionClientFactoryProvider,
      Provider<CallSessionClientFactory> callSessionClientFactoryProvider,
      Provider<VideoCallSessionClientFactory> videoCallSessionClientFactoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ObvoDorVibratorManager> obvoDorVibratorManagerProvider,
      Provider<SessionEventsRepository> sessionEventsRepositoryProvider) {
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.chatSessionClientFactoryProvider = chatSessionClientFactoryProvider;
    this.callSessionClientFactoryProvider = callSessionClientFactoryProvider;
    this.videoCallSessionClientFactoryProvider = videoCallSessionClientFactoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.obvoDorVibratorManagerProvider = obvoDorVibratorManagerProvider;
    this.sessionEventsRepositoryProvider = sessionEventsRepositoryProvider;
  }

  @Override
  public SessionRepository get() {
    // Providers are queried in declaration order, the scope first and the events repository last,
    // and every get call queries all ten again. A provider that does not cache therefore hands
    // each repository a fresh value. If one provider throws, those after it are never asked and no
    // repository is created.
    return newInstance(externalCoroutineScopeProvider.get(), chatSessionClientFactoryProvider.get(), callSessionClientFactoryProvider.get(), videoCallSessionClientFactoryProvider.get(), userStateRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), authRepositoryProvider.get(), paymentsRepositoryProvider.get(), obvoDorVibratorManagerProvider.get(), sessionEventsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; it adds no validation or caching.
   */
  public static SessionRepository_Factory create(
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<ChatSessionClientFactory> chatSessionClientFactoryProvider,
      Provider<CallSessionClientFactory> callSessionClientFactoryProvider,
      Provider<VideoCallSessionClientFactory> videoCallSessionClientFactoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ObvoDorVibratorManager> obvoDorVibratorManagerProvider,
      Provider<SessionEventsRepository> sessionEventsRepositoryProvider) {
    return new SessionRepository_Factory(externalCoroutineScopeProvider, chatSessionClientFactoryProvider, callSessionClientFactoryProvider, videoCallSessionClientFactoryProvider, userStateRepositoryProvider, obvoDorAnalyticsProvider, authRepositoryProvider, paymentsRepositoryProvider, obvoDorVibratorManagerProvider, sessionEventsRepositoryProvider);
  }

  /**
   * Builds a repository from values the caller has already resolved, skipping the providers
   * entirely. The parameter order mirrors both the SessionRepository constructor and the provider
   * order used in get.
   */
  public static SessionRepository newInstance(CoroutineScope externalCoroutineScope,
      ChatSessionClientFactory chatSessionClientFactory,
      CallSessionClientFactory callSessionClientFactory,
      VideoCallSessionClientFactory videoCallSessionClientFactory,
      UserStateRepository userStateRepository, ObvoDorAnalytics obvoDorAnalytics,
      AuthRepository authRepository, PaymentsRepository paymentsRepository,
      ObvoDorVibratorManager obvoDorVibratorManager,
      SessionEventsRepository sessionEventsRepository) {
    return new SessionRepository(externalCoroutineScope, chatSessionClientFactory, callSessionClientFactory, videoCallSessionClientFactory, userStateRepository, obvoDorAnalytics, authRepository, paymentsRepository, obvoDorVibratorManager, sessionEventsRepository);
  }
}
