/*
 * Builds AnyInboxDetailedInfoRepository objects from six dependencies for dependency injection.
 * The constructor and create only store providers. Each call to get resolves all six providers in
 * a fixed order and passes the results to newInstance, which calls the repository constructor. get
 * resolves the providers on every call and keeps no reference to what it built, so each call
 * yields a new repository unless something outside this class caches the result.
 */
package com.obvodor.inbox.data.repository;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.inbox.data.api.AnyUserInboxApi;
import com.obvodor.inbox.data.api.EarningInfoApi;
import com.obvodor.inbox.data.caches.InboxCache;
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations carry no values, so this binding declares no scope and no
 * qualifier of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnyInboxDetailedInfoRepository_Factory implements Factory<AnyInboxDetailedInfoRepository> {
  // This field and the five after it stay unresolved until get runs, so creating the factory never
  // asks any of them for a value.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<AnyUserInboxApi> anyUserInboxApiProvider;

  private final Provider<EarningInfoApi> earningInfoApiProvider;

  private final Provider<InboxCache> inboxCacheProvider;

  private final Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider;

  public AnyInboxDetailedInfoRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AnyUserInboxApi> anyUserInboxApiProvider,
      Provider<EarningInfoApi> earningInfoApiProvider, Provider<InboxCache> inboxCacheProvider,
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider) {
    // Each provider is stored exactly as passed in. A null provider is not detected here and only
    // fails when get calls it.
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.anyUserInboxApiProvider = anyUserInboxApiProvider;
    this.earningInfoApiProvider = earningInfoApiProvider;
    this.inboxCacheProvider = inboxCacheProvider;
    this.obvoDorUserDataRepositoryProvider = obvoDorUserDataRepositoryProvider;
  }

  @Override
  public AnyInboxDetailedInfoRepository get() {
    // Java evaluates arguments left to right, so the auth repository is resolved first and the
    // user-data repository last. If any provider throws, the ones after it are never asked and no
    // repository is built.
    return newInstance(authRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), anyUserInboxApiProvider.get(), earningInfoApiProvider.get(), inboxCacheProvider.get(), obvoDorUserDataRepositoryProvider.get());
  }

  // Static entry point that wraps the six providers without resolving any of them. It produces the
  // same factory as calling the constructor directly.
  public static AnyInboxDetailedInfoRepository_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AnyUserInboxApi> anyUserInboxApiProvider,
      Provider<EarningInfoApi> earningInfoApiProvider, Provider<InboxCache> inboxCacheProvider,
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider) {
    return new AnyInboxDetailedInfoRepository_Factory(authRepositoryProvider, obvoDorCrashlyticsProvider, anyUserInboxApiProvider, earningInfoApiProvider, inboxCacheProvider, obvoDorUserDataRepositoryProvider);
  }

  // Builds the repository from instances the caller already holds, with no providers involved. get
  // also goes through here, so both paths construct the repository the same way.
  public static AnyInboxDetailedInfoRepository newInstance(AuthRepository authRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, AnyUserInboxApi anyUserInboxApi,
      EarningInfoApi earningInfoApi, InboxCache inboxCache,
      ObvoDorUserDataRepository obvoDorUserDataRepository) {
    return new AnyInboxDetailedInfoRepository(authRepository, obvoDorCrashlytics, anyUserInboxApi, earningInfoApi, inboxCache, obvoDorUserDataRepository);
  }
}
