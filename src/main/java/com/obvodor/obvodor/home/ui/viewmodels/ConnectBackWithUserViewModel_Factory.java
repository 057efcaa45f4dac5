/*
 * Builds ConnectBackWithUserViewModel instances for dependency injection from five providers: auth
 * repository, user state repository, ObvoDorLocally, ObvoDorHealing and earning info API. The
 * constructor only stores the providers. Each get() resolves every provider once and passes the
 * results to the view model constructor through newInstance(), so every call returns a new view
 * model. create() is the static way to build the factory, and newInstance() builds the view model
 * directly when the dependencies are already resolved.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.healing.data.ObvoDorHealing;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.inbox.data.api.EarningInfoApi;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectBackWithUserViewModel_Factory implements Factory<ConnectBackWithUserViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorHealing> obvoDorHealingProvider;

  private final Provider<EarningInfoApi> earningInfoApiProvider;

  public ConnectBackWithUserViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<EarningInfoApi> earningInfoApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorHealingProvider = obvoDorHealingProvider;
    this.earningInfoApiProvider = earningInfoApiProvider;
  }

  @Override
  public ConnectBackWithUserViewModel get() {
    // The providers are queried left to right, once each per call, and their values go to
    // newInstance() in the order its parameters declare them.
    return newInstance(authRepositoryProvider.get(), userStateRepositoryProvider.get(), obvoDorLocallyProvider.get(), obvoDorHealingProvider.get(), earningInfoApiProvider.get());
  }

  public static ConnectBackWithUserViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<EarningInfoApi> earningInfoApiProvider) {
    return new ConnectBackWithUserViewModel_Factory(authRepositoryProvider, userStateRepositoryProvider, obvoDorLocallyProvider, obvoDorHealingProvider, earningInfoApiProvider);
  }

  /**
   * Shared construction path: get() reaches the constructor only through here, so a change to the
   * view model's constructor signature must be matched in this method and in get().
   */
  public static ConnectBackWithUserViewModel newInstance(AuthRepository authRepository,
      UserStateRepository userStateRepository, ObvoDorLocally obvoDorLocally,
      ObvoDorHealing obvoDorHealing, EarningInfoApi earningInfoApi) {
    return new ConnectBackWithUserViewModel(authRepository, userStateRepository, obvoDorLocally, obvoDorHealing, earningInfoApi);
  }
}
