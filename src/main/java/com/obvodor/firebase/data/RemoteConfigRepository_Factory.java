/*
 * Dagger factory for RemoteConfigRepository, which needs a FirebaseRemoteConfig, an ObvoDorLocally
 * and a CoroutineScope. get() draws one value from each provider in that order and passes them to
 * newInstance. The class metadata marks the binding as Singleton, so the component is the place
 * that keeps one repository, and this factory itself builds a new one on every get().
 */
package com.obvodor.firebase.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  /**
   * The coroutine scope comes from the dependency graph, not from the repository, so its lifetime
   * is set wherever that binding is defined.
   */
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public RemoteConfigRepository_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // The providers are read in constructor order, first remote config, then ObvoDorLocally, then
    // the scope. Reordering them here would need a matching constructor change.
    return newInstance(firebaseRemoteConfigProvider.get(), obvoDorLocallyProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static RemoteConfigRepository_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new RemoteConfigRepository_Factory(firebaseRemoteConfigProvider, obvoDorLocallyProvider, externalCoroutineScopeProvider);
  }

  /**
   * This method lets code that already holds all three dependencies build a repository without
   * going through any provider.
   */
  public static RemoteConfigRepository newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      ObvoDorLocally obvoDorLocally, CoroutineScope externalCoroutineScope) {
    return new RemoteConfigRepository(firebaseRemoteConfig, obvoDorLocally, externalCoroutineScope);
  }
}
