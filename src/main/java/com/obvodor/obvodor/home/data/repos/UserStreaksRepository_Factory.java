/*
 * Dagger factory for UserStreaksRepository, marked with javax.inject.Singleton scope metadata. It
 * holds five providers: an AuthRepository, a RealtimeStateEmitter, a CoroutineScope, a
 * UserWiseStreakDao and an ObvoDorCrashlytics. get() resolves them in that order and passes them
 * to newInstance, which calls the constructor. The factory stores no result, so each get() builds
 * a new repository, while create() and the constructor only store providers.
 */
package com.obvodor.obvodor.home.data.repos;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.local.dao.UserWiseStreakDao;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.RealtimeStateEmitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserStreaksRepository_Factory implements Factory<UserStreaksRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RealtimeStateEmitter> realtimeStateEmitterProvider;

  // The provider is keyed by the CoroutineScope type alone, since the QualifierMetadata annotation
  // lists no qualifier.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  // Also resolved only in get(), so the DAO is not obtained when the factory is made.
  private final Provider<UserWiseStreakDao> userWiseStreakDaoProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public UserStreaksRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RealtimeStateEmitter> realtimeStateEmitterProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<UserWiseStreakDao> userWiseStreakDaoProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.realtimeStateEmitterProvider = realtimeStateEmitterProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.userWiseStreakDaoProvider = userWiseStreakDaoProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public UserStreaksRepository get() {
    // Each provider is asked once per call, left to right; if one throws, the ones after it are
    // not asked and no repository is returned.
    return newInstance(authRepositoryProvider.get(), realtimeStateEmitterProvider.get(), externalCoroutineScopeProvider.get(), userWiseStreakDaoProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static UserStreaksRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RealtimeStateEmitter> realtimeStateEmitterProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<UserWiseStreakDao> userWiseStreakDaoProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new UserStreaksRepository_Factory(authRepositoryProvider, realtimeStateEmitterProvider, externalCoroutineScopeProvider, userWiseStreakDaoProvider, obvoDorCrashlyticsProvider);
  }

  // Builds the repository from instances the caller already holds, bypassing the providers; the
  // CoroutineScope is passed along as given.
  public static UserStreaksRepository newInstance(AuthRepository authRepository,
      RealtimeStateEmitter realtimeStateEmitter, CoroutineScope externalCoroutineScope,
      UserWiseStreakDao userWiseStreakDao, ObvoDorCrashlytics obvoDorCrashlytics) {
    return new UserStreaksRepository(authRepository, realtimeStateEmitter, externalCoroutineScope, userWiseStreakDao, obvoDorCrashlytics);
  }
}
