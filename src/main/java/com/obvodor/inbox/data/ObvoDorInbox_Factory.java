package com.obvodor.inbox.data;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthStateEmitter;
import com.obvodor.connectivity.repos.RealtimeEventEmitter;
import com.obvodor.inbox.data.local.dao.InboxMessageDao;
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObvoDorInbox_Factory implements Factory<ObvoDorInbox> {
  private final Provider<AuthStateEmitter> authStateEmitterProvider;

  private final Provider<InboxMessageDao> inboxMessageDaoProvider;

  private final Provider<InboxUnseenMessageDao> inboxUnseenMessageDaoProvider;

  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public ObvoDorInbox_Factory(Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<InboxMessageDao> inboxMessageDaoProvider,
      Provider<InboxUnseenMessageDao> inboxUnseenMessageDaoProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.authStateEmitterProvider = authStateEmitterProvider;
    this.inboxMessageDaoProvider = inboxMessageDaoProvider;
    this.inboxUnseenMessageDaoProvider = inboxUnseenMessageDaoProvider;
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ObvoDorInbox get() {
    return newInstance(authStateEmitterProvider.get(), inboxMessageDaoProvider.get(), inboxUnseenMessageDaoProvider.get(), realtimeEventEmitterProvider.get(), obvoDorCrashlyticsProvider.get(), externalScopeProvider.get());
  }

  public static ObvoDorInbox_Factory create(Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<InboxMessageDao> inboxMessageDaoProvider,
      Provider<InboxUnseenMessageDao> inboxUnseenMessageDaoProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new ObvoDorInbox_Factory(authStateEmitterProvider, inboxMessageDaoProvider, inboxUnseenMessageDaoProvider, realtimeEventEmitterProvider, obvoDorCrashlyticsProvider, externalScopeProvider);
  }

  public static ObvoDorInbox newInstance(AuthStateEmitter authStateEmitter,
      InboxMessageDao inboxMessageDao, InboxUnseenMessageDao inboxUnseenMessageDao,
      RealtimeEventEmitter realtimeEventEmitter, ObvoDorCrashlytics obvoDorCrashlytics,
      CoroutineScope externalScope) {
    return new ObvoDorInbox(authStateEmitter, inboxMessageDao, inboxUnseenMessageDao, realtimeEventEmitter, obvoDorCrashlytics, externalScope);
  }
}
