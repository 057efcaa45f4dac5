/*
 * Builds MainActivityViewModel for Dagger by holding one Provider for each of its twenty-three
 * constructor dependencies and resolving them only when get() is called. The public constructor
 * and create() only store the providers. get() pulls one value from each provider and hands them
 * to newInstance(), which is the only place that calls the view model's constructor. The fields
 * are final and set once, so one factory can be reused, and each get() call builds a fresh view
 * model from whatever the providers return at that moment.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.AppEventRepository;
import com.obvodor.firebase.data.RemoteConfigRepository;
import com.obvodor.firebase.data.apis.FirebaseAuthApi;
import com.obvodor.healing.healing.data.ObvoDorHealing;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.inbox.data.local.dao.InboxMessageDao;
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.data.repository.PendingIntentNavigatorRepository;
import com.obvodor.notifications.data.factory.ObvoDorFCMTokenFactory;
import com.obvodor.payments.data.repos.PaymentsRepository;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;
import com.obvodor.userprofile.data.repository.NewUserVideosRepository;
import com.obvodor.obvodor.home.data.clients.PendingIntentClient;
import com.obvodor.obvodor.home.data.repos.ExpertsLeaveRepository;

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
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // There is one provider per constructor parameter, listed in the same order as
  // MainActivityViewModel's constructor. get() reads them in exactly this order.
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ObvoDorHealing> obvoDorHealingProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ExpertsLeaveRepository> expertsLeaveRepositoryProvider;

  private final Provider<PendingIntentNavigatorRepository> pendingIntentNavigatorRepositoryProvider;

  // This provider yields a PendingIntentClient.Factory rather than a client, so the view model
  // receives the factory object itself.
  private final Provider<PendingIntentClient.Factory> pendingIntentClientFactoryProvider;

  private final Provider<AppEventRepository> appEventRepositoryProvider;

  private final Provider<InboxMessageDao> inboxMessageDaoProvider;

  // The name follows the view model's parameter name unseenMessageDao rather than its type,
  // InboxUnseenMessageDao. It is a separate dependency from inboxMessageDaoProvider just above.
  private final Provider<InboxUnseenMessageDao> unseenMessageDaoProvider;

  private final Provider<ObvoDorFCMTokenFactory> obvoDorFCMTokenFactoryProvider;

  private final Provider<FirebaseAuthApi> firebaseAuthApiProvider;

  // This supplies a CoroutineScope from outside the view model, and the view model receives it as
  // a plain constructor argument like the others. Nothing in this class ties the scope to the view
  // model's lifetime or cancels it.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  private final Provider<NewUserVideosRepository> newUserVideosRepositoryProvider;

  // The constructor stores each provider without calling it, so making the factory resolves no
  // dependency. A null provider is not checked here; it would only fail when get() dereferences
  // it.
  public MainActivityViewModel_Factory(Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ExpertsLeaveRepository> expertsLeaveRepositoryProvider,
      Provider<PendingIntentNavigatorRepository> pendingIntentNavigatorRepositoryProvider,
      Provider<PendingIntentClient.Factory> pendingIntentClientFactoryProvider,
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<InboxMessageDao> inboxMessageDaoProvider,
      Provider<InboxUnseenMessageDao> unseenMessageDaoProvider,
      Provider<ObvoDorFCMTokenFactory> obvoDorFCMTokenFactoryProvider,
      Provider<FirebaseAuthApi> firebaseAuthApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<NewUserVideosRepository> newUserVideosRepositoryProvider) {
    // Each parameter is assigned to the field with the same name. Because every provider has a
    // distinct type, pairing a parameter with the wrong field would fail to compile.
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.obvoDorHealingProvider = obvoDorHealingProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.expertsLeaveRepositoryProvider = expertsLeaveRepositoryProvider;
    this.pendingIntentNavigatorRepositoryProvider = pendingIntentNavigatorRepositoryProvider;
    this.pendingIntentClientFactoryProvider = pendingIntentClientFactoryProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.inboxMessageDaoProvider = inboxMessageDaoProvider;
    this.unseenMessageDaoProvider = unseenMessageDaoProvider;
    this.obvoDorFCMTokenFactoryProvider = obvoDorFCMTokenFactoryProvider;
    this.firebaseAuthApiProvider = firebaseAuthApiProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
    this.newUserVideosRepositoryProvider = newUserVideosRepositoryProvider;
  }

  // Each call returns a new MainActivityViewModel. Whether two calls share the same repository
  // objects depends on how each provider was bound, not on this class.
  @Override
  public MainActivityViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked once each, from
    // appNavigatorRepositoryProvider through newUserVideosRepositoryProvider. If one throws, the
    // later providers are never called and no view model is built.
    return newInstance(appNavigatorRepositoryProvider.get(), authRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get(), paymentsRepositoryProvider.get(), userWalletRepositoryProvider.get(), userStateRepositoryProvider.get(), obvoDorHealingProvider.get(), obvoDorCrashlyticsProvider.get(), onBackPressedRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), expertsLeaveRepositoryProvider.get(), pendingIntentNavigatorRepositoryProvider.get(), pendingIntentClientFactoryProvider.get(), appEventRepositoryProvider.get(), inboxMessageDaoProvider.get(), unseenMessageDaoProvider.get(), obvoDorFCMTokenFactoryProvider.get(), firebaseAuthApiProvider.get(), externalCoroutineScopeProvider.get(), featuresForNewUserRepositoryProvider.get(), newUserVideosRepositoryProvider.get());
  }

  // This does the same as calling the constructor. It passes all twenty-three providers through in
  // the same order and returns a new factory on each call, with no sharing or caching.
  public static MainActivityViewModel_Factory create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ExpertsLeaveRepository> expertsLeaveRepositoryProvider,
      Provider<PendingIntentNavigatorRepository> pendingIntentNavigatorRepositoryProvider,
      Provider<PendingIntentClient.Factory> pendingIntentClientFactoryProvider,
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<InboxMessageDao> inboxMessageDaoProvider,
      Provider<InboxUnseenMessageDao> unseenMessageDaoProvider,
      Provider<ObvoDorFCMTokenFactory> obvoDorFCMTokenFactoryProvider,
      Provider<FirebaseAuthApi> firebaseAuthApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<NewUserVideosRepository> newUserVideosRepositoryProvider) {
    return new MainActivityViewModel_Factory(appNavigatorRepositoryProvider, authRepositoryProvider, obvoDorAnalyticsProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, paymentsRepositoryProvider, userWalletRepositoryProvider, userStateRepositoryProvider, obvoDorHealingProvider, obvoDorCrashlyticsProvider, onBackPressedRepositoryProvider, remoteConfigRepositoryProvider, expertsLeaveRepositoryProvider, pendingIntentNavigatorRepositoryProvider, pendingIntentClientFactoryProvider, appEventRepositoryProvider, inboxMessageDaoProvider, unseenMessageDaoProvider, obvoDorFCMTokenFactoryProvider, firebaseAuthApiProvider, externalCoroutineScopeProvider, featuresForNewUserRepositoryProvider, newUserVideosRepositoryProvider);
  }

  // newInstance builds the view model from values that are already resolved, with no providers
  // involved. get() routes through here, so code holding the dependencies directly gets the same
  // construction. The parameter order must stay identical to the view model's constructor and to
  // the provider order in get().
  public static MainActivityViewModel newInstance(AppNavigatorRepository appNavigatorRepository,
      AuthRepository authRepository, ObvoDorAnalytics obvoDorAnalytics, ObvoDorLocally obvoDorLocally,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys, PaymentsRepository paymentsRepository,
      UserWalletRepository userWalletRepository, UserStateRepository userStateRepository,
      ObvoDorHealing obvoDorHealing, ObvoDorCrashlytics obvoDorCrashlytics,
      OnBackPressedRepository onBackPressedRepository,
      RemoteConfigRepository remoteConfigRepository, ExpertsLeaveRepository expertsLeaveRepository,
      PendingIntentNavigatorRepository pendingIntentNavigatorRepository,
      PendingIntentClient.Factory pendingIntentClientFactory, AppEventRepository appEventRepository,
      InboxMessageDao inboxMessageDao, InboxUnseenMessageDao unseenMessageDao,
      ObvoDorFCMTokenFactory obvoDorFCMTokenFactory, FirebaseAuthApi firebaseAuthApi,
      CoroutineScope externalCoroutineScope, FeaturesForNewUserRepository featuresForNewUserRepository,
      NewUserVideosRepository newUserVideosRepository) {
    // Every argument passes straight through. This method adds no null checks, defaults or
    // conversions.
    return new MainActivityViewModel(appNavigatorRepository, authRepository, obvoDorAnalytics, obvoDorLocally, obvoDorSharedPrefKeys, paymentsRepository, userWalletRepository, userStateRepository, obvoDorHealing, obvoDorCrashlytics, onBackPressedRepository, remoteConfigRepository, expertsLeaveRepository, pendingIntentNavigatorRepository, pendingIntentClientFactory, appEventRepository, inboxMessageDao, unseenMessageDao, obvoDorFCMTokenFactory, firebaseAuthApi, externalCoroutineScope, featuresForNewUserRepository, newUserVideosRepository);
  }
}
