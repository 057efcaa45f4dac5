/*
 * Builds MyPerformanceRepository objects for Dagger from four providers: authentication, the user
 * performance API, the local cache and crash reporting. The providers are stored when the factory
 * is built and each is asked once per get call, then the four results go to newInstance, which
 * calls the repository constructor. create and the public constructor are equivalent ways to get a
 * factory.
 */
package com.obvodor.obvodor.performance.data.repos;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.home.data.cache.ObvoDorCache;
import com.obvodor.obvodor.performance.data.apis.UserPerformanceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPerformanceRepository_Factory implements Factory<MyPerformanceRepository> {
  /**
   * The four provider fields are stored once and never reassigned, so a factory always draws from
   * the same sources.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserPerformanceApi> userPerformanceApiProvider;

  private final Provider<ObvoDorCache> obvoDorCacheProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public MyPerformanceRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserPerformanceApi> userPerformanceApiProvider,
      Provider<ObvoDorCache> obvoDorCacheProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userPerformanceApiProvider = userPerformanceApiProvider;
    this.obvoDorCacheProvider = obvoDorCacheProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public MyPerformanceRepository get() {
    // The providers are called left to right in this order, so any one that fails stops
    // construction before the later ones are asked.
    return newInstance(authRepositoryProvider.get(), userPerformanceApiProvider.get(), obvoDorCacheProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static MyPerformanceRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserPerformanceApi> userPerformanceApiProvider,
      Provider<ObvoDorCache> obvoDorCacheProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new MyPerformanceRepository_Factory(authRepositoryProvider, userPerformanceApiProvider, obvoDorCacheProvider, obvoDorCrashlyticsProvider);
  }

  /**
   * Arguments follow the repository constructor's parameter order; since all four types differ, a
   * change to that constructor makes this call fail to compile.
   */
  public static MyPerformanceRepository newInstance(AuthRepository authRepository,
      UserPerformanceApi userPerformanceApi, ObvoDorCache obvoDorCache,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new MyPerformanceRepository(authRepository, userPerformanceApi, obvoDorCache, obvoDorCrashlytics);
  }
}
