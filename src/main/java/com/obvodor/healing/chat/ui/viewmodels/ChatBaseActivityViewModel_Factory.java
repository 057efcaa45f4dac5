/*
 * Builds ChatBaseActivityViewModel objects from eleven graph-supplied dependencies plus three
 * values that exist only when a chat screen opens: the initial session id, the initial channel id
 * and the intent model. Providers are stored at construction and resolved only inside get. get
 * hands the resolved objects and the caller's values to newInstance, which alone calls the view
 * model constructor. The companion ChatBaseActivityViewModel_Factory_Impl reaches get through the
 * ChatBaseActivityViewModel.Factory interface.
 */
package com.obvodor.healing.chat.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.chat.data.repos.GreetingSuggestionRepository;
import com.obvodor.healing.chat.ui.activities.ChatSessionActivityIntentModel;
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

/**
 * The scope metadata is empty, so this factory caches nothing: every get call produces a new view
 * model. The qualifier metadata is also empty, so none of the eleven dependencies carries a
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatBaseActivityViewModel_Factory {
  // This provider yields a GreetingSuggestionRepository.Factory, not a repository. The view model
  // receives that factory and creates greeting suggestion repositories itself with whatever
  // runtime values they need.
  private final Provider<GreetingSuggestionRepository.Factory> greetingSuggestionRepoFactoryProvider;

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

  // The constructor stores the providers without calling them, so creating the factory does not
  // build any repository or manager. Its parameter order is the same as create's.
  public ChatBaseActivityViewModel_Factory(
      Provider<GreetingSuggestionRepository.Factory> greetingSuggestionRepoFactoryProvider,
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
    this.greetingSuggestionRepoFactoryProvider = greetingSuggestionRepoFactoryProvider;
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

  // Each call resolves all eleven providers again before building the view model. For example,
  // get("s1", "c1", model) gives a view model that starts with session "s1", channel "c1" and that
  // intent model. The graph dependencies it receives are whatever the providers return at that
  // moment.
  public ChatBaseActivityViewModel get(String initialSessionId, String initialChannelId,
      ChatSessionActivityIntentModel intentModel) {
    // Arguments are matched by position. The two String ids come next to each other. If
    // initialSessionId and initialChannelId are swapped, the code still compiles but the view
    // model opens the wrong session or channel.
    return newInstance(greetingSuggestionRepoFactoryProvider.get(), vibratorManagerProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), userStateRepositoryProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get(), authRepositoryProvider.get(), paymentsRepositoryProvider.get(), updateUserNicknameRepoProvider.get(), healingSessionRepoProvider.get(), initialSessionId, initialChannelId, intentModel);
  }

  // This static entry point for wiring code only calls the constructor. No provider is resolved
  // here.
  public static ChatBaseActivityViewModel_Factory create(
      Provider<GreetingSuggestionRepository.Factory> greetingSuggestionRepoFactoryProvider,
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
    return new ChatBaseActivityViewModel_Factory(greetingSuggestionRepoFactoryProvider, vibratorManagerProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, userStateRepositoryProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, authRepositoryProvider, paymentsRepositoryProvider, updateUserNicknameRepoProvider, healingSessionRepoProvider);
  }

  // Takes dependencies that are already resolved, so a test or wiring code can build a view model
  // without Provider wrappers.
  public static ChatBaseActivityViewModel newInstance(
      GreetingSuggestionRepository.Factory greetingSuggestionRepoFactory,
      ObvoDorVibratorManager vibratorManager, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, UserStateRepository userStateRepository,
      ObvoDorLocally obvoDorLocally, ObvoDorSharedPrefKeys obvoDorSharedPrefKeys,
      AuthRepository authRepository, PaymentsRepository paymentsRepository,
      UpdateUserNicknameRepository updateUserNicknameRepo, HealingSessionRepo healingSessionRepo,
      String initialSessionId, String initialChannelId,
      ChatSessionActivityIntentModel intentModel) {
    // The order here must match the ChatBaseActivityViewModel constructor exactly. Adding or
    // reordering a constructor parameter means updating this call and get together.
    return new ChatBaseActivityViewModel(greetingSuggestionRepoFactory, vibratorManager, obvoDorAnalytics, obvoDorCrashlytics, userStateRepository, obvoDorLocally, obvoDorSharedPrefKeys, authRepository, paymentsRepository, updateUserNicknameRepo, healingSessionRepo, initialSessionId, initialChannelId, intentModel);
  }
}
