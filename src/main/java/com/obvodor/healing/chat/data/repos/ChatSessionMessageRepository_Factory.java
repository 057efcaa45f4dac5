/*
 * Assembles ChatSessionMessageRepository objects from ten injected dependencies plus three values
 * known only at runtime: a connection id, a session id and a chat room DatabaseReference. It does
 * not implement Dagger's Factory, because get() needs those runtime arguments;
 * ChatSessionMessageRepository_Factory_Impl wraps it and forwards its create call here. Providers
 * are stored once at construction. Each get() pulls a value from all ten, appends the three
 * arguments and calls newInstance, which runs the constructor.
 */
package com.obvodor.healing.chat.data.repos;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.connectivity.repos.RealtimeEventEmitter;
import com.obvodor.firebase.data.FirebaseKeys;
import com.obvodor.healing.chat.data.apis.ChatMessageEventApi;
import com.obvodor.healing.database.dao.ChatSessionMessageDao;
import com.obvodor.healing.database.dao.SessionEventsDao;
import com.obvodor.notifications.data.repo.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The ApplicationContext qualifier recorded here applies to the only Context dependency, so the
 * context passed to the repository is the application-level one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatSessionMessageRepository_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  // Scope bound elsewhere and only passed through by this factory; its lifetime is fixed by that
  // binding.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<ChatMessageEventApi> chatMessageEventApiProvider;

  private final Provider<SessionEventsDao> sessionEventsDaoProvider;

  private final Provider<ChatSessionMessageDao> chatSessionMessageDaoProvider;

  // FirebaseKeys comes from the dependency graph, while the chat room DatabaseReference is
  // supplied per call to get().
  private final Provider<FirebaseKeys> firebaseKeysProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  // Parameters are positional and must line up with create() and the fields. All ten provider
  // types differ, so a misordered call fails to compile rather than silently swapping
  // dependencies.
  public ChatSessionMessageRepository_Factory(Provider<Context> contextProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<ChatMessageEventApi> chatMessageEventApiProvider,
      Provider<SessionEventsDao> sessionEventsDaoProvider,
      Provider<ChatSessionMessageDao> chatSessionMessageDaoProvider,
      Provider<FirebaseKeys> firebaseKeysProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.chatMessageEventApiProvider = chatMessageEventApiProvider;
    this.sessionEventsDaoProvider = sessionEventsDaoProvider;
    this.chatSessionMessageDaoProvider = chatSessionMessageDaoProvider;
    this.firebaseKeysProvider = firebaseKeysProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  // Runtime arguments come last, in the same order as the assisted create method: get("c1", "s1",
  // ref) ends in newInstance(..., "c1", "s1", ref). Both ids are String, so swapping connectionId
  // and sessionId would still compile; their order has to be kept by hand.
  public ChatSessionMessageRepository get(String connectionId, String sessionId,
      DatabaseReference chatRoomDatabaseReference) {
    // Every call asks each provider anew and builds a fresh repository, so sessions created with
    // different ids get separate repository objects.
    return newInstance(contextProvider.get(), realtimeEventEmitterProvider.get(), externalCoroutineScopeProvider.get(), chatMessageEventApiProvider.get(), sessionEventsDaoProvider.get(), chatSessionMessageDaoProvider.get(), firebaseKeysProvider.get(), notificationsRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), connectionId, sessionId, chatRoomDatabaseReference);
  }

  public static ChatSessionMessageRepository_Factory create(Provider<Context> contextProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<ChatMessageEventApi> chatMessageEventApiProvider,
      Provider<SessionEventsDao> sessionEventsDaoProvider,
      Provider<ChatSessionMessageDao> chatSessionMessageDaoProvider,
      Provider<FirebaseKeys> firebaseKeysProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ChatSessionMessageRepository_Factory(contextProvider, realtimeEventEmitterProvider, externalCoroutineScopeProvider, chatMessageEventApiProvider, sessionEventsDaoProvider, chatSessionMessageDaoProvider, firebaseKeysProvider, notificationsRepositoryProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  // Takes the ten dependencies followed by the three runtime values and passes all thirteen to the
  // constructor unchanged and in the same order.
  public static ChatSessionMessageRepository newInstance(Context context,
      RealtimeEventEmitter realtimeEventEmitter, CoroutineScope externalCoroutineScope,
      ChatMessageEventApi chatMessageEventApi, SessionEventsDao sessionEventsDao,
      ChatSessionMessageDao chatSessionMessageDao, FirebaseKeys firebaseKeys,
      NotificationsRepository notificationsRepository, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, String connectionId, String sessionId,
      DatabaseReference chatRoomDatabaseReference) {
    return new ChatSessionMessageRepository(context, realtimeEventEmitter, externalCoroutineScope, chatMessageEventApi, sessionEventsDao, chatSessionMessageDao, firebaseKeys, notificationsRepository, obvoDorAnalytics, obvoDorCrashlytics, connectionId, sessionId, chatRoomDatabaseReference);
  }
}
