/*
 * Builds DialingAlertDialogFragmentViewModel instances, which need a call id known only at runtime
 * plus six injected dependencies. It does not implement Dagger's Factory, because its get takes
 * the callId argument. DialingAlertDialogFragmentViewModel_Factory_Impl wraps it to satisfy the
 * view model's own Factory interface. get resolves every provider and then calls newInstance,
 * which forwards all seven values to the constructor.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.firebase.data.RemoteConfigRepository;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository;

import dagger.internal.DaggerGenerated;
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
    "KotlinInternalInJava",
    "cast"
})
public final class DialingAlertDialogFragmentViewModel_Factory {
  // Providers are stored unresolved, so the repositories are obtained only when a view model is
  // actually built, once per get call.
  private final Provider<ObvoDorUserDataRepository> obvoDorUserDataRepoProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  public DialingAlertDialogFragmentViewModel_Factory(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepoProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    this.obvoDorUserDataRepoProvider = obvoDorUserDataRepoProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
  }

  // Each call builds a new view model. For example, get("a") followed by get("b") yields two
  // separate objects whose inputs differ in callId, while the six dependencies come from whatever
  // the providers return at that moment.
  public DialingAlertDialogFragmentViewModel get(String callId) {
    return newInstance(obvoDorUserDataRepoProvider.get(), userWalletRepositoryProvider.get(), userStateRepositoryProvider.get(), obvoDorLocallyProvider.get(), remoteConfigRepositoryProvider.get(), obvoDorSharedPrefKeysProvider.get(), callId);
  }

  // Static counterpart of the constructor, used when wiring the graph; it only stores the
  // providers and creates no view model.
  public static DialingAlertDialogFragmentViewModel_Factory create(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepoProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    return new DialingAlertDialogFragmentViewModel_Factory(obvoDorUserDataRepoProvider, userWalletRepositoryProvider, userStateRepositoryProvider, obvoDorLocallyProvider, remoteConfigRepositoryProvider, obvoDorSharedPrefKeysProvider);
  }

  // The six dependencies are passed first, in the constructor's parameter order, and callId is
  // passed last.
  public static DialingAlertDialogFragmentViewModel newInstance(
      ObvoDorUserDataRepository obvoDorUserDataRepo, UserWalletRepository userWalletRepository,
      UserStateRepository userStateRepository, ObvoDorLocally obvoDorLocally,
      RemoteConfigRepository remoteConfigRepository, ObvoDorSharedPrefKeys obvoDorSharedPrefKeys,
      String callId) {
    return new DialingAlertDialogFragmentViewModel(obvoDorUserDataRepo, userWalletRepository, userStateRepository, obvoDorLocally, remoteConfigRepository, obvoDorSharedPrefKeys, callId);
  }
}
