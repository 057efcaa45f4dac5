/*
 * Creates a new ObvoDorVideoCapturer each time get() is called. It builds it from two stored
 * providers: an application-qualified Context and an ObvoDorCrashlytics. The providers are only
 * saved at construction and are read on each get(), so the factory can be built before either
 * dependency resolves.
 */
package com.obvodor.healing.videocall.data.clients;

import android.content.Context;

import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ObvoDorVideoCapturer_Factory implements Factory<ObvoDorVideoCapturer> {
  private final Provider<Context> contextProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ObvoDorVideoCapturer_Factory(Provider<Context> contextProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  /**
   * Pulls one value from each provider per call and always returns a new object through
   * newInstance, never a cached capturer.
   */
  @Override
  public ObvoDorVideoCapturer get() {
    return newInstance(contextProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static ObvoDorVideoCapturer_Factory create(Provider<Context> contextProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ObvoDorVideoCapturer_Factory(contextProvider, obvoDorCrashlyticsProvider);
  }

  /**
   * Lets a caller that already holds both values build a capturer without a factory instance; the
   * context comes first, then crashlytics.
   */
  public static ObvoDorVideoCapturer newInstance(Context context,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new ObvoDorVideoCapturer(context, obvoDorCrashlytics);
  }
}
