/*
 * Dagger-generated assisted factory that builds NTSTokenAsyncTask objects. The crashlytics
 * dependency comes from an injected Provider on each get call, while the caller supplies the
 * NetworkCallback. This class does not implement a Dagger Factory interface;
 * NTSTokenAsyncTask_Factory_Impl wraps it to expose NTSTokenAsyncTask.Factory.
 */
package com.obvodor.healing.call.data.rtc;

import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NTSTokenAsyncTask_Factory {
  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public NTSTokenAsyncTask_Factory(Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  /**
   * The provider is queried on every call, so the binding's scope decides whether tasks share one
   * crashlytics instance.
   */
  public NTSTokenAsyncTask get(NetworkCallback networkCallback) {
    return newInstance(obvoDorCrashlyticsProvider.get(), networkCallback);
  }

  public static NTSTokenAsyncTask_Factory create(
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new NTSTokenAsyncTask_Factory(obvoDorCrashlyticsProvider);
  }

  public static NTSTokenAsyncTask newInstance(ObvoDorCrashlytics obvoDorCrashlytics,
      NetworkCallback networkCallback) {
    return new NTSTokenAsyncTask(obvoDorCrashlytics, networkCallback);
  }
}
