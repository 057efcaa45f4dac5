/*
 * Produces LocaleHelperRepository objects from an application Context and local storage. Each
 * get() resolves both providers and passes the results to the constructor through newInstance.
 * QualifierMetadata records that the Context comes from the ApplicationContext-qualified binding
 * rather than from an unqualified Context.
 */
package com.obvodor.auth.data.repos;

import android.content.Context;

import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocaleHelperRepository_Factory implements Factory<LocaleHelperRepository> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Second constructor argument; it is resolved after the Context provider on each get().
   */
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public LocaleHelperRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  @Override
  public LocaleHelperRepository get() {
    // The Context is resolved before local storage, and each call builds a new repository; the
    // factory caches nothing itself.
    return newInstance(applicationContextProvider.get(), obvoDorLocallyProvider.get());
  }

  public static LocaleHelperRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new LocaleHelperRepository_Factory(applicationContextProvider, obvoDorLocallyProvider);
  }

  public static LocaleHelperRepository newInstance(Context applicationContext,
      ObvoDorLocally obvoDorLocally) {
    return new LocaleHelperRepository(applicationContext, obvoDorLocally);
  }
}
