/*
 * Produces AnyUserInboxRepository instances that combine a local message DAO with auth state,
 * crash reporting and two remote APIs. Providers are stored at construction and resolved only
 * inside get, one per call and in parameter order. The resolved values then go to newInstance,
 * which invokes the repository constructor. No instance is kept between calls, so repeated get
 * calls build separate repositories.
 */
package com.obvodor.inbox.data.repository;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthStateEmitter;
import com.obvodor.inbox.data.api.InboxMessagesApi;
import com.obvodor.inbox.data.api.InboxUserStateApi;
import com.obvodor.inbox.data.local.dao.InboxMessageDao;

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
public final class AnyUserInboxRepository_Factory implements Factory<AnyUserInboxRepository> {
  // The DAO provider comes first in the parameter list, so it is also the first dependency
  // resolved by get.
  private final Provider<InboxMessageDao> inboxMessageDaoProvider;

  private final Provider<AuthStateEmitter> authStateEmitterProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<InboxMessagesApi> inboxMessagesApiProvider;

  private final Provider<InboxUserStateApi> inboxUserStateApiProvider;

  // Only stores the five providers. Nothing is resolved yet, so dependencies that are expensive to
  // build cost nothing until get runs.
  public AnyUserInboxRepository_Factory(Provider<InboxMessageDao> inboxMessageDaoProvider,
      Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<InboxMessagesApi> inboxMessagesApiProvider,
      Provider<InboxUserStateApi> inboxUserStateApiProvider) {
    this.inboxMessageDaoProvider = inboxMessageDaoProvider;
    this.authStateEmitterProvider = authStateEmitterProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.inboxMessagesApiProvider = inboxMessagesApiProvider;
    this.inboxUserStateApiProvider = inboxUserStateApiProvider;
  }

  @Override
  public AnyUserInboxRepository get() {
    // Resolution order is DAO, auth state, crash reporting, messages API, then user-state API. An
    // exception from any provider aborts the call before later providers run and before any
    // repository exists.
    return newInstance(inboxMessageDaoProvider.get(), authStateEmitterProvider.get(), obvoDorCrashlyticsProvider.get(), inboxMessagesApiProvider.get(), inboxUserStateApiProvider.get());
  }

  // Static factory method with the same parameter order as the constructor. It returns a fresh
  // factory that shares the given providers.
  public static AnyUserInboxRepository_Factory create(
      Provider<InboxMessageDao> inboxMessageDaoProvider,
      Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<InboxMessagesApi> inboxMessagesApiProvider,
      Provider<InboxUserStateApi> inboxUserStateApiProvider) {
    return new AnyUserInboxRepository_Factory(inboxMessageDaoProvider, authStateEmitterProvider, obvoDorCrashlyticsProvider, inboxMessagesApiProvider, inboxUserStateApiProvider);
  }

  // Constructs the repository from already-resolved instances. This is the single place where the
  // repository constructor is invoked for both injected and manual creation.
  public static AnyUserInboxRepository newInstance(InboxMessageDao inboxMessageDao,
      AuthStateEmitter authStateEmitter, ObvoDorCrashlytics obvoDorCrashlytics,
      InboxMessagesApi inboxMessagesApi, InboxUserStateApi inboxUserStateApi) {
    return new AnyUserInboxRepository(inboxMessageDao, authStateEmitter, obvoDorCrashlytics, inboxMessagesApi, inboxUserStateApi);
  }
}
