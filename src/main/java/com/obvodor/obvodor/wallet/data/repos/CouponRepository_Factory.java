/*
 * Builds CouponRepository objects for Dagger from two providers, one for the coupons API and one
 * for the crash reporter. The component can call create and then get() for each request, or call
 * newInstance with objects it already has; both paths end in the same constructor call.
 */
package com.obvodor.obvodor.wallet.data.repos;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.obvodor.wallet.data.apis.CouponsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here. This factory keeps no instance, so each get() builds
 * a new repository, and any reuse has to come from whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CouponRepository_Factory implements Factory<CouponRepository> {
  private final Provider<CouponsApi> couponApiProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public CouponRepository_Factory(Provider<CouponsApi> couponApiProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.couponApiProvider = couponApiProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public CouponRepository get() {
    // Both providers are asked at call time, not when the factory is built.
    return newInstance(couponApiProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static CouponRepository_Factory create(Provider<CouponsApi> couponApiProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new CouponRepository_Factory(couponApiProvider, obvoDorCrashlyticsProvider);
  }

  public static CouponRepository newInstance(CouponsApi couponApi,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new CouponRepository(couponApi, obvoDorCrashlytics);
  }
}
