/*
 * Builds CallBaseActivityViewModel instances whose constructor mixes eleven container-supplied
 * dependencies with two values known only at creation time: an intent model and a string used for
 * low-balance analytics. The eleven dependencies are held as providers in fields that the
 * constructor sets once. get takes the two runtime values, resolves every provider and forwards
 * all thirteen arguments to newInstance, which calls the view model constructor. The class
 * implements no Dagger factory interface itself, so callers reach it through
 * CallBaseActivityViewModel_Factory_Impl, which adapts it to the view model's own Factory type.
 */
package com.obvodor.healing.call.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.call.data.mediaplayer.LowBalanceWarningSoundPlayer;
import com.obvodor.healing.call.ui.activities.CallSessionActivityIntentModel;
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager;
import com.obvodor.healing.healing.data.repositories.HealingSessionRepo;
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.payments.data.repos.PaymentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallBaseActivityViewModel_Factory {
  // The provider yields the nested Factory type, not a player, so what reaches the view model is
  // the factory object.
  private final Provider<LowBalanceWarningSoundPlayer.Factory> lowBalanceWarningSoundPlayerFactoryProvider;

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

  // Each provider is stored without being resolved, so no dependency is created until get runs. A
  // failure while building one of them surfaces there and not when this factory is built.
  public CallBaseActivityViewModel_Factory(
      Provider<LowBalanceWarningSoundPlayer.Factory> lowBalanceWarningSoundPlayerFactoryProvider,
      Provider<ObvoDorVibratorManager> vibratorManagerProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UpdateUserNicknameRepository> updateUserNicknameRepoProvider,
      Provider<HealingSessionRepo> healingSessionRepoProvider) {
    this.lowBalanceWarningSoundPlayerFactoryProvider = lowBalanceWarningSoundPlayerFactoryProvider;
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
  }

  // Passes the eleven providers to the constructor in the same order. Each has a distinct type
  // parameter, so a reordering mistake shows up as a type error rather than a miswired dependency.
  public static CallBaseActivityViewModel_Factory create(
      Provider<LowBalanceWarningSoundPlayer.Factory> lowBalanceWarningSoundPlayerFactoryProvider,
      Provider<ObvoDorVibratorManager> vibratorManagerProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UpdateUserNicknameRepository> updateUserNicknameRepoProvider,
      Provider<HealingSessionRepo> healingSessionRepoProvider) {
    return new CallBaseActivityViewModel_Factory(lowBalanceWarningSoundPlayerFactoryProvider, vibratorManagerProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, userStateRepositoryProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, authRepositoryProvider, paymentsRepositoryProvider, updateUserNicknameRepoProvider, healingSessionRepoProvider);
  }

  // Calls the view model constructor with values that are already resolved, so it works without
  // any providers. The last two parameters are the runtime values and are passed through
  // untouched, null included.
  public static CallBaseActivityViewModel newInstance(
      LowBalanceWarningSoundPlayer.Factory lowBalanceWarningSoundPlayerFactory,
      ObvoDorVibratorManager vibratorManager, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, UserStateRepository userStateRepository,
      ObvoDorLocally obvoDorLocally, ObvoDorSharedPrefKeys obvoDorSharedPrefKeys,
      AuthRepository authRepository, PaymentsRepository paymentsRepository,
      UpdateUserNicknameRepository updateUserNicknameRepo, HealingSessionRepo healingSessionRepo,
      CallSessionActivityIntentModel callSessionActivityIntentModel,
      String analyticsBaseLocationForLowBalance) {
    return new CallBaseActivityViewModel(lowBalanceWarningSoundPlayerFactory, vibratorManager, obvoDorAnalytics, obvoDorCrashlytics, userStateRepository, obvoDorLocally, obvoDorSharedPrefKeys, authRepository, paymentsRepository, updateUserNicknameRepo, healingSessionRepo, callSessionActivityIntentModel, analyticsBaseLocationForLowBalance);
  }

  // Each call resolves every provider afresh and pairs the results with the caller's two values.
  // For example, two calls with different intent models yield two separate view models, each
  // holding whatever the providers returned during its own call.
  public CallBaseActivityViewModel get(CallSessionActivityIntentModel callSessionActivityIntentModel,
      String analyticsBaseLocationForLowBalance) {
    // Java evaluates arguments left to right, so the providers are resolved in this order. Any
    // side effect of creating one dependency happens before the next is requested.
    return newInstance(lowBalanceWarningSoundPlayerFactoryProvider.get(), vibratorManagerProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), userStateRepositoryProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get(), authRepositoryProvider.get(), paymentsRepositoryProvider.get(), updateUserNicknameRepoProvider.get(), healingSessionRepoProvider.get(), callSessionActivityIntentModel, analyticsBaseLocationForLowBalance);
  }
}
