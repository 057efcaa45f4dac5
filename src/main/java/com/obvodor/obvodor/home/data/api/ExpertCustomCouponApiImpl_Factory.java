/*
 * Resolves the connection and crash-reporting dependencies through stored providers each time
 * get() runs, then constructs the coupon API through newInstance. The static create wraps the two
 * providers in a new factory for generated component code. newInstance lets a caller build
 * directly from values it already holds.
 */
package com.obvodor.obvodor.home.data.api;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for ExpertCustomCouponApiImpl, which needs both a ConnectionRepository and a
 * ObvoDorCrashlytics. It is unscoped, so each get() builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpertCustomCouponApiImpl_Factory implements Factory<ExpertCustomCouponApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  /**
   * Both providers are stored unresolved, so neither dependency is created until get() is called.
   */
  public ExpertCustomCouponApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public ExpertCustomCouponApiImpl get() {
    // The connection provider is called before the crash-reporting provider. Their results are
    // passed to newInstance in that same order.
    return newInstance(connectionRepositoryProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  /**
   * This is the same as the public constructor, and it is the entry point generated component code
   * uses.
   */
  public static ExpertCustomCouponApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ExpertCustomCouponApiImpl_Factory(connectionRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  /**
   * This constructs directly from ready values and skips the providers entirely.
   */
  public static ExpertCustomCouponApiImpl newInstance(ConnectionRepository connectionRepository,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new ExpertCustomCouponApiImpl(connectionRepository, obvoDorCrashlytics);
  }
}
