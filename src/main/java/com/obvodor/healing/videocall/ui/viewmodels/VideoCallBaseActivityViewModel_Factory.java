/*
 * Builds VideoCallBaseActivityViewModel objects by assisted injection: eleven dependencies come
 * from Dagger providers held in fields, and the caller supplies the session id and intent model on
 * each request. VideoCallBaseActivityViewModel_Factory_Impl forwards its create call to get. get
 * resolves every provider and passes the results, with the two caller values, to newInstance, the
 * one place that calls the view-model constructor. The factory keeps no state besides the
 * providers, so one instance can serve any number of requests.
 */
package com.obvodor.healing.videocall.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager;
import com.obvodor.healing.healing.data.repositories.HealingSessionRepo;
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.healing.videocall.ui.activity.VideoCallSessionActivityIntentModel;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.payments.data.repos.PaymentsRepository;

import dagger.internal.DaggerGenerated;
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
public final class VideoCallBaseActivityViewModel_Factory {
  // Stored only; no provider is queried until get runs, so building the factory creates none of
  // the dependencies.
  private final Provider<ObvoDorVibratorManager> vibratorManagerProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<UpdateUserNicknameRepository> updateUserNicknameRepoProvider;

  private final Provider<HealingSessionRepo> healingSessionRepoProvider;

  // Supplies a coroutine scope from outside the view model; which scope it is depends on the
  // binding, not on this class.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  // Each parameter has a different type, so passing two providers in the wrong order fails to
  // compile instead of miswiring the view model.
  public VideoCallBaseActivityViewModel_Factory(
      Provider<ObvoDorVibratorManager> vibratorManagerProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UpdateUserNicknameRepository> updateUserNicknameRepoProvider,
      Provider<HealingSessionRepo> healingSessionRepoProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.vibratorManagerProvider = vibratorManagerProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.updateUserNicknameRepoProvider = updateUserNicknameRepoProvider;
    this.healingSessionRepoProvider = healingSessionRepoProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  // Resolves all eleven providers in declaration order on every call, so each view model gets a
  // fresh object from an unscoped binding and the shared one from a scoped binding. sessionId and
  // intentModel are passed through as given, with no null check here. For example, two calls with
  // different session ids yield two separate view models.
  public VideoCallBaseActivityViewModel get(String sessionId, VideoCallSessionActivityIntentModel intentModel) {
    return newInstance(vibratorManagerProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), userStateRepositoryProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get(), authRepositoryProvider.get(), paymentsRepositoryProvider.get(), updateUserNicknameRepoProvider.get(), healingSessionRepoProvider.get(), externalCoroutineScopeProvider.get(), sessionId, intentModel);
  }

  // Static entry point the component uses to build the factory; it only stores the providers, so
  // nothing is resolved yet.
  public static VideoCallBaseActivityViewModel_Factory create(
      Provider<ObvoDorVibratorManager> vibratorManagerProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UpdateUserNicknameRepository> updateUserNicknameRepoProvider,
      Provider<HealingSessionRepo> healingSessionRepoProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new VideoCallBaseActivityViewModel_Factory(vibratorManagerProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, userStateRepositoryProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, authRepositoryProvider, paymentsRepositoryProvider, updateUserNicknameRepoProvider, healingSessionRepoProvider, externalCoroutineScopeProvider);
  }

  // Takes resolved values rather than providers, so code that already holds every dependency can
  // build a view model without a component; argument order mirrors the constructor call below.
  public static VideoCallBaseActivityViewModel newInstance(ObvoDorVibratorManager vibratorManager,
      ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics,
      UserStateRepository userStateRepository, ObvoDorLocally obvoDorLocally,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys, AuthRepository authRepository,
      PaymentsRepository paymentsRepository,
      UpdateUserNicknameRepository updateUserNicknameRepo, HealingSessionRepo healingSessionRepo,
      CoroutineScope externalCoroutineScope, String sessionId,
      VideoCallSessionActivityIntentModel intentModel) {
    return new VideoCallBaseActivityViewModel(vibratorManager, obvoDorAnalytics, obvoDorCrashlytics, userStateRepository, obvoDorLocally, obvoDorSharedPrefKeys, authRepository, paymentsRepository, updateUserNicknameRepo, healingSessionRepo, externalCoroutineScope, sessionId, intentModel);
  }
}
