/*
 * Creates InstallReferrerApiClient objects from an application-qualified Context, local storage
 * and shared-preference keys. Construction or create only stores the three providers. Each get()
 * resolves them in declaration order and passes the results to newInstance, which calls the
 * client's constructor.
 */
package com.obvodor.obvodor.home.data.managers;

import android.content.Context;

import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InstallReferrerApiClient_Factory implements Factory<InstallReferrerApiClient> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  public InstallReferrerApiClient_Factory(Provider<Context> applicationContextProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
  }

  @Override
  public InstallReferrerApiClient get() {
    // The factory is unscoped, so each call yields a new client; a provider that throws stops
    // construction before the constructor runs.
    return newInstance(applicationContextProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get());
  }

  public static InstallReferrerApiClient_Factory create(
      Provider<Context> applicationContextProvider, Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    return new InstallReferrerApiClient_Factory(applicationContextProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider);
  }

  /**
   * This builds the client straight from ready values; the parameter order mirrors the
   * constructor.
   */
  public static InstallReferrerApiClient newInstance(Context applicationContext,
      ObvoDorLocally obvoDorLocally, ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    return new InstallReferrerApiClient(applicationContext, obvoDorLocally, obvoDorSharedPrefKeys);
  }
}
