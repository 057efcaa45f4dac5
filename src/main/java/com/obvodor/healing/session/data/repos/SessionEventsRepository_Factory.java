/*
 * Builds SessionEventsRepository instances for Dagger from three providers: a coroutine scope, a
 * realtime event emitter and a session data DAO. The constructor and create only store the
 * providers without calling them. get resolves all three at call time and hands them to
 * newInstance, which calls the repository constructor. The Singleton scope metadata is only a
 * record: nothing here caches, so each get call yields a new repository.
 */
package com.obvodor.healing.session.data.repos;

import com.obvodor.connectivity.repos.RealtimeEventEmitter;
import com.obvodor.healing.database.dao.SessionDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionEventsRepository_Factory implements Factory<SessionEventsRepository> {
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  private final Provider<SessionDataDao> sessionDataDaoProvider;

  public SessionEventsRepository_Factory(
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<SessionDataDao> sessionDataDaoProvider) {
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.sessionDataDaoProvider = sessionDataDaoProvider;
  }

  @Override
  public SessionEventsRepository get() {
    // Arguments are evaluated left to right, so the scope provider is asked first. If any provider
    // throws, no repository is built and the providers after it are not called.
    return newInstance(externalCoroutineScopeProvider.get(), realtimeEventEmitterProvider.get(), sessionDataDaoProvider.get());
  }

  public static SessionEventsRepository_Factory create(
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<SessionDataDao> sessionDataDaoProvider) {
    return new SessionEventsRepository_Factory(externalCoroutineScopeProvider, realtimeEventEmitterProvider, sessionDataDaoProvider);
  }

  public static SessionEventsRepository newInstance(CoroutineScope externalCoroutineScope,
      RealtimeEventEmitter realtimeEventEmitter, SessionDataDao sessionDataDao) {
    return new SessionEventsRepository(externalCoroutineScope, realtimeEventEmitter, sessionDataDao);
  }
}
