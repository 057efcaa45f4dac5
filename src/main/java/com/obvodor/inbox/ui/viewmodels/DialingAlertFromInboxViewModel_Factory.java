/*
 * Creates DialingAlertFromInboxViewModel objects from three providers: AuthRepository,
 * UserStateRepository and ObvoDorLocally. The constructor stores the providers. get() resolves
 * them on every call and passes the results to newInstance, which runs the view model constructor.
 * create() is the static way to obtain a factory, and newInstance serves callers that already hold
 * the three dependencies.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;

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
public final class DialingAlertFromInboxViewModel_Factory implements Factory<DialingAlertFromInboxViewModel> {
  // Each of these providers is held unresolved. A dependency is created or fetched only when get()
  // asks for it, not when the factory is built.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public DialingAlertFromInboxViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  @Override
  public DialingAlertFromInboxViewModel get() {
    // Requests AuthRepository, UserStateRepository and ObvoDorLocally in constructor order; a
    // mismatch with newInstance would not compile.
    return newInstance(authRepositoryProvider.get(), userStateRepositoryProvider.get(), obvoDorLocallyProvider.get());
  }

  // Each call returns a new factory tied to the given providers. No instance is shared, because
  // the providers differ per factory.
  public static DialingAlertFromInboxViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new DialingAlertFromInboxViewModel_Factory(authRepositoryProvider, userStateRepositoryProvider, obvoDorLocallyProvider);
  }

  // Constructs the view model directly from ready objects. get() uses this same method, so
  // construction logic lives in one place.
  public static DialingAlertFromInboxViewModel newInstance(AuthRepository authRepository,
      UserStateRepository userStateRepository, ObvoDorLocally obvoDorLocally) {
    return new DialingAlertFromInboxViewModel(authRepository, userStateRepository, obvoDorLocally);
  }
}
