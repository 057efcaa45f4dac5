/*
 * Builds ListenerCareRepository objects from three providers: AuthRepository, ListenerCareApi and
 * ObvoDorCrashlytics. The constructor or create stores the providers. Each get() resolves all
 * three and passes them to newInstance, which calls the repository constructor. The factory itself
 * holds no state beyond the three final provider fields.
 */
package com.obvodor.obvodor.listenercare.data.repos;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.listenercare.data.apis.ListenerCareApi;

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
    "rawtypes"
})
public final class ListenerCareRepository_Factory implements Factory<ListenerCareRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ListenerCareApi> listenerCareApiProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ListenerCareRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ListenerCareApi> listenerCareApiProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.listenerCareApiProvider = listenerCareApiProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public ListenerCareRepository get() {
    // The providers are resolved left to right: auth, then API, then crashlytics. If any get()
    // throws, no repository is built.
    return newInstance(authRepositoryProvider.get(), listenerCareApiProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static ListenerCareRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ListenerCareApi> listenerCareApiProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ListenerCareRepository_Factory(authRepositoryProvider, listenerCareApiProvider, obvoDorCrashlyticsProvider);
  }

  // The arguments are passed by position, so their order must match the ListenerCareRepository
  // constructor. Because all three types differ, a mismatch fails to compile rather than swapping
  // values silently.
  public static ListenerCareRepository newInstance(AuthRepository authRepository,
      ListenerCareApi listenerCareApi, ObvoDorCrashlytics obvoDorCrashlytics) {
    return new ListenerCareRepository(authRepository, listenerCareApi, obvoDorCrashlytics);
  }
}
