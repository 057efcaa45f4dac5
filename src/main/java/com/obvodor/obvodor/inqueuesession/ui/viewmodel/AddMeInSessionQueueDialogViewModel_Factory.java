/*
 * Builds AddMeInSessionQueueDialogViewModel instances for Dagger from seven dependency providers.
 * The constructor or create() stores the providers. Each get() call pulls one value from every
 * provider and hands them, in a fixed order, to newInstance(), which calls the view model's
 * constructor. newInstance() can also be called directly with ready-made dependencies, without
 * going through any provider.
 */
package com.obvodor.obvodor.inqueuesession.ui.viewmodel;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.userprofile.data.repository.NotifyExpertRepository;
import com.obvodor.obvodor.inqueuesession.data.repositories.QueueSessionRepository;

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
public final class AddMeInSessionQueueDialogViewModel_Factory implements Factory<AddMeInSessionQueueDialogViewModel> {
  // Providers are kept instead of resolved values, so each get() asks for its dependencies at
  // build time. Whether the same repository comes back each time depends on how that provider is
  // scoped, not on this class.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<QueueSessionRepository> queueSessionRepositoryProvider;

  private final Provider<NotifyExpertRepository> notifyExpertRepositoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  public AddMeInSessionQueueDialogViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<QueueSessionRepository> queueSessionRepositoryProvider,
      Provider<NotifyExpertRepository> notifyExpertRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    // The seven providers are stored as given, with no null checks. A null provider therefore
    // shows up only later, as a NullPointerException inside get().
    this.authRepositoryProvider = authRepositoryProvider;
    this.queueSessionRepositoryProvider = queueSessionRepositoryProvider;
    this.notifyExpertRepositoryProvider = notifyExpertRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
  }

  @Override
  public AddMeInSessionQueueDialogViewModel get() {
    // Every call constructs a new view model. The providers are called left to right in the same
    // order as the view model constructor's parameters, so adding or reordering a dependency means
    // changing this call, create() and newInstance() together.
    return newInstance(authRepositoryProvider.get(), queueSessionRepositoryProvider.get(), notifyExpertRepositoryProvider.get(), userStateRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get());
  }

  public static AddMeInSessionQueueDialogViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<QueueSessionRepository> queueSessionRepositoryProvider,
      Provider<NotifyExpertRepository> notifyExpertRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    // Static entry point equivalent to the constructor. It returns a new factory on each call
    // rather than a shared one.
    return new AddMeInSessionQueueDialogViewModel_Factory(authRepositoryProvider, queueSessionRepositoryProvider, notifyExpertRepositoryProvider, userStateRepositoryProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider);
  }

  public static AddMeInSessionQueueDialogViewModel newInstance(AuthRepository authRepository,
      QueueSessionRepository queueSessionRepository,
      NotifyExpertRepository notifyExpertRepository, UserStateRepository userStateRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, ObvoDorLocally obvoDorLocally,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    // Arguments go straight to the constructor unchanged, so callers such as tests can supply
    // their own repositories without any providers.
    return new AddMeInSessionQueueDialogViewModel(authRepository, queueSessionRepository, notifyExpertRepository, userStateRepository, obvoDorCrashlytics, obvoDorLocally, obvoDorSharedPrefKeys);
  }
}
