/*
 * Creates InboxMessageActionRepository instances from a message DAO, auth state, crash reporting,
 * the message action API and a CoroutineScope supplied from outside. The five providers are stored
 * at construction and resolved only by get, in parameter order. get passes the results to
 * newInstance, which calls the repository constructor. Because the scope is injected rather than
 * created here, its lifetime is decided by whatever binds it, not by this factory.
 */
package com.obvodor.inbox.data.repository;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthStateEmitter;
import com.obvodor.inbox.data.api.MessageActionApi;
import com.obvodor.inbox.data.local.dao.InboxMessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxMessageActionRepository_Factory implements Factory<InboxMessageActionRepository> {
  private final Provider<InboxMessageDao> inboxMessageDaoProvider;

  private final Provider<AuthStateEmitter> authStateEmitterProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<MessageActionApi> messageActionApiProvider;

  // Resolved last in get. Whether repositories from separate get calls share one scope depends on
  // how this provider is bound, not on this class.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  // Only keeps references to the providers, so no scope or DAO is obtained until get runs.
  public InboxMessageActionRepository_Factory(Provider<InboxMessageDao> inboxMessageDaoProvider,
      Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<MessageActionApi> messageActionApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.inboxMessageDaoProvider = inboxMessageDaoProvider;
    this.authStateEmitterProvider = authStateEmitterProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.messageActionApiProvider = messageActionApiProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public InboxMessageActionRepository get() {
    // Resolution runs DAO, auth state, crash reporting, API, then scope. If an earlier provider
    // throws, the scope provider is never asked.
    return newInstance(inboxMessageDaoProvider.get(), authStateEmitterProvider.get(), obvoDorCrashlyticsProvider.get(), messageActionApiProvider.get(), externalCoroutineScopeProvider.get());
  }

  // Static equivalent of the constructor, taking the same five providers in the same order.
  public static InboxMessageActionRepository_Factory create(
      Provider<InboxMessageDao> inboxMessageDaoProvider,
      Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<MessageActionApi> messageActionApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new InboxMessageActionRepository_Factory(inboxMessageDaoProvider, authStateEmitterProvider, obvoDorCrashlyticsProvider, messageActionApiProvider, externalCoroutineScopeProvider);
  }

  // Constructs the repository from ready instances, including an existing CoroutineScope the
  // caller must already own.
  public static InboxMessageActionRepository newInstance(InboxMessageDao inboxMessageDao,
      AuthStateEmitter authStateEmitter, ObvoDorCrashlytics obvoDorCrashlytics,
      MessageActionApi messageActionApi, CoroutineScope externalCoroutineScope) {
    return new InboxMessageActionRepository(inboxMessageDao, authStateEmitter, obvoDorCrashlytics, messageActionApi, externalCoroutineScope);
  }
}
