/*
 * Builds SendMessageInUsersInboxViewModel instances for Dagger in two phases. First the
 * constructor receives the auth repository, the crashlytics wrapper and the broadcast inbox API.
 * Then the navigator and back-press repositories are injected through
 * NavigatorViewModel_MembersInjector. Each dependency is held as a Provider and resolved only when
 * get() runs, so every get() call pulls values from the providers and constructs a new view model.
 * newInstance covers only the constructor phase.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.inbox.data.api.BroadcastInboxMessageApi;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendMessageInUsersInboxViewModel_Factory implements Factory<SendMessageInUsersInboxViewModel> {
  // Providers are stored unresolved here; each is queried once per get() call.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<BroadcastInboxMessageApi> broadcastInboxMessageApiProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public SendMessageInUsersInboxViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<BroadcastInboxMessageApi> broadcastInboxMessageApiProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.broadcastInboxMessageApiProvider = broadcastInboxMessageApiProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public SendMessageInUsersInboxViewModel get() {
    // The constructor step must come first, because the two injections below need an existing
    // instance to write into.
    SendMessageInUsersInboxViewModel instance = newInstance(authRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), broadcastInboxMessageApiProvider.get());
    // These two setters come from NavigatorViewModel's injector; newInstance alone leaves both
    // injections undone.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  // Static construction path that only stores the five providers and resolves none of them.
  public static SendMessageInUsersInboxViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<BroadcastInboxMessageApi> broadcastInboxMessageApiProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new SendMessageInUsersInboxViewModel_Factory(authRepositoryProvider, obvoDorCrashlyticsProvider, broadcastInboxMessageApiProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Runs only the constructor step. Callers must perform the two navigator injections themselves,
  // as get() does.
  public static SendMessageInUsersInboxViewModel newInstance(AuthRepository authRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, BroadcastInboxMessageApi broadcastInboxMessageApi) {
    return new SendMessageInUsersInboxViewModel(authRepository, obvoDorCrashlytics, broadcastInboxMessageApi);
  }
}
