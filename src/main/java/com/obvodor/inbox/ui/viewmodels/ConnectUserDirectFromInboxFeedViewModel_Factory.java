/*
 * Builds ConnectUserDirectFromInboxFeedViewModel objects for Dagger. The constructor stores two
 * providers. get() pulls one AuthRepository and one EarningInfoApi from them and passes both to
 * newInstance, which calls the view model constructor. create() is the static entry point that
 * wraps the providers, and newInstance can also be called directly with objects that are already
 * resolved.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.inbox.data.api.EarningInfoApi;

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
public final class ConnectUserDirectFromInboxFeedViewModel_Factory implements Factory<ConnectUserDirectFromInboxFeedViewModel> {
  // Both dependencies are kept as providers rather than instances, so nothing is resolved until
  // get() runs, not when the factory is built.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EarningInfoApi> earningInfoApiProvider;

  public ConnectUserDirectFromInboxFeedViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EarningInfoApi> earningInfoApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.earningInfoApiProvider = earningInfoApiProvider;
  }

  @Override
  public ConnectUserDirectFromInboxFeedViewModel get() {
    // Each call asks both providers again. Whether two view models share one repository or API
    // object depends on how those providers are scoped, not on this factory.
    return newInstance(authRepositoryProvider.get(), earningInfoApiProvider.get());
  }

  public static ConnectUserDirectFromInboxFeedViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EarningInfoApi> earningInfoApiProvider) {
    return new ConnectUserDirectFromInboxFeedViewModel_Factory(authRepositoryProvider, earningInfoApiProvider);
  }

  // Providers play no part here; get() routes through this method, so both paths build the view
  // model the same way.
  public static ConnectUserDirectFromInboxFeedViewModel newInstance(
      AuthRepository authRepository, EarningInfoApi earningInfoApi) {
    return new ConnectUserDirectFromInboxFeedViewModel(authRepository, earningInfoApi);
  }
}
