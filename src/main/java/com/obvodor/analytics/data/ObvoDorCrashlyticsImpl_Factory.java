/*
 * Supplies ObvoDorCrashlyticsImpl instances by reading a FirebaseCrashlytics provider and passing
 * the result to the implementation's constructor through newInstance.
 */
package com.obvodor.analytics.data;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is enforced by the component's caching, not here; calling get() directly yields
 * a fresh ObvoDorCrashlyticsImpl each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorCrashlyticsImpl_Factory implements Factory<ObvoDorCrashlyticsImpl> {
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public ObvoDorCrashlyticsImpl_Factory(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public ObvoDorCrashlyticsImpl get() {
    // The provider is resolved on each call, so the lookup of FirebaseCrashlytics waits until an
    // instance is actually requested.
    return newInstance(firebaseCrashlyticsProvider.get());
  }

  public static ObvoDorCrashlyticsImpl_Factory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ObvoDorCrashlyticsImpl_Factory(firebaseCrashlyticsProvider);
  }

  /**
   * Usable without a provider, for example when a caller already holds a FirebaseCrashlytics
   * instance.
   */
  public static ObvoDorCrashlyticsImpl newInstance(FirebaseCrashlytics firebaseCrashlytics) {
    return new ObvoDorCrashlyticsImpl(firebaseCrashlytics);
  }
}
