/*
 * Builds UserStateRepository instances for Dagger from nine providers: an application Context,
 * auth, Firebase data access, ObvoDorLocally, analytics, crash reporting, a coroutine scope, the
 * user state API and a realtime connection state. The providers are stored at construction and
 * resolved only in get. get takes one value from each and passes them, in the same order, through
 * newInstance to the repository constructor. The Singleton scope recorded in the metadata is not
 * enforced here; every get call constructs a new repository.
 */
package com.obvodor.healing.userstate.data.repos;

import android.content.Context;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.RealtimeConnectionState;
import com.obvodor.firebase.data.FirebaseDataAccess;
import com.obvodor.healing.userstate.data.apis.UserStateApi;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserStateRepository_Factory implements Factory<UserStateRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseDataAccess> firebaseDataAccessProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  /**
   * Declared as UserStateApi, so the concrete object supplied is decided by whatever binding
   * provides that type, not by this factory.
   */
  private final Provider<UserStateApi> userStateApiProvider;

  private final Provider<RealtimeConnectionState> realtimeConnectionStateProvider;

  public UserStateRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseDataAccess> firebaseDataAccessProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<UserStateApi> userStateApiProvider,
      Provider<RealtimeConnectionState> realtimeConnectionStateProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseDataAccessProvider = firebaseDataAccessProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.userStateApiProvider = userStateApiProvider;
    this.realtimeConnectionStateProvider = realtimeConnectionStateProvider;
  }

  @Override
  public UserStateRepository get() {
    // Arguments are evaluated left to right, so the application Context is fetched first and the
    // realtime connection state last. A failure in any provider aborts construction before the
    // later providers are asked.
    return newInstance(applicationContextProvider.get(), authRepositoryProvider.get(), firebaseDataAccessProvider.get(), obvoDorLocallyProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), externalCoroutineScopeProvider.get(), userStateApiProvider.get(), realtimeConnectionStateProvider.get());
  }

  public static UserStateRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseDataAccess> firebaseDataAccessProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<UserStateApi> userStateApiProvider,
      Provider<RealtimeConnectionState> realtimeConnectionStateProvider) {
    return new UserStateRepository_Factory(applicationContextProvider, authRepositoryProvider, firebaseDataAccessProvider, obvoDorLocallyProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, externalCoroutineScopeProvider, userStateApiProvider, realtimeConnectionStateProvider);
  }

  /**
   * Takes already-resolved values and calls the constructor directly. Its nine parameters mirror
   * the order of both the repository constructor and the provider list used in get.
   */
  public static UserStateRepository newInstance(Context applicationContext,
      AuthRepository authRepository, FirebaseDataAccess firebaseDataAccess,
      ObvoDorLocally obvoDorLocally, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, CoroutineScope externalCoroutineScope,
      UserStateApi userStateApi, RealtimeConnectionState realtimeConnectionState) {
    return new UserStateRepository(applicationContext, authRepository, firebaseDataAccess, obvoDorLocally, obvoDorAnalytics, obvoDorCrashlytics, externalCoroutineScope, userStateApi, realtimeConnectionState);
  }
}
