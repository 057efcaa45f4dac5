/*
 * Provides InboxFeedRepository instances built from auth, analytics, crash reporting, the feed API
 * and an unseen-message DAO. The constructor and create keep the five providers unresolved. get
 * resolves them in declaration order and hands the results to newInstance, which constructs the
 * repository. Repositories are not cached here, so every get produces a new one.
 */
package com.obvodor.inbox.data.repository;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.inbox.data.api.InboxFeedApi;
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxFeedRepository_Factory implements Factory<InboxFeedRepository> {
  // This provider and the four after it are dereferenced only in get, once each per call.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<InboxFeedApi> inboxFeedApiProvider;

  private final Provider<InboxUnseenMessageDao> inboxUnseenMessageDaoProvider;

  // Assignment order mirrors the parameters. No provider is called at this point, so building the
  // factory has no side effects on the dependencies.
  public InboxFeedRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<InboxFeedApi> inboxFeedApiProvider,
      Provider<InboxUnseenMessageDao> inboxUnseenMessageDaoProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.inboxFeedApiProvider = inboxFeedApiProvider;
    this.inboxUnseenMessageDaoProvider = inboxUnseenMessageDaoProvider;
  }

  @Override
  public InboxFeedRepository get() {
    // Left-to-right evaluation resolves auth first and the unseen-message DAO last. A throw from
    // any earlier provider leaves the later ones untouched and produces no repository.
    return newInstance(authRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), inboxFeedApiProvider.get(), inboxUnseenMessageDaoProvider.get());
  }

  // Static wrapper around the constructor that takes the same five providers and resolves none of
  // them.
  public static InboxFeedRepository_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<InboxFeedApi> inboxFeedApiProvider,
      Provider<InboxUnseenMessageDao> inboxUnseenMessageDaoProvider) {
    return new InboxFeedRepository_Factory(authRepositoryProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, inboxFeedApiProvider, inboxUnseenMessageDaoProvider);
  }

  // Direct constructor call for when all five dependencies are already in hand. get also ends
  // here, so the repository is always built through one path.
  public static InboxFeedRepository newInstance(AuthRepository authRepository,
      ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics,
      InboxFeedApi inboxFeedApi, InboxUnseenMessageDao inboxUnseenMessageDao) {
    return new InboxFeedRepository(authRepository, obvoDorAnalytics, obvoDorCrashlytics, inboxFeedApi, inboxUnseenMessageDao);
  }
}
