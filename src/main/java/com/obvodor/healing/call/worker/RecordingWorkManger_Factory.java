/*
 * Supplies RecordingWorkManger instances built from an application context, a WorkManager, local
 * storage access, crash reporting and a coroutine scope. The constructor keeps five providers. get
 * resolves each one and passes the values to newInstance, which calls the RecordingWorkManger
 * constructor. The static create builds the factory from providers.
 */
package com.obvodor.healing.call.worker;

import android.content.Context;

import androidx.work.WorkManager;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier listed here belongs to the Context dependency, so contextProvider is bound to the
 * application context, not to an activity or service context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingWorkManger_Factory implements Factory<RecordingWorkManger> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  // Providers are stored unresolved, so any failure in creating a dependency surfaces at get, not
  // when this factory is built.
  public RecordingWorkManger_Factory(Provider<Context> contextProvider,
      Provider<WorkManager> workManagerProvider, Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public RecordingWorkManger get() {
    // Every get builds a new RecordingWorkManger. All five providers are resolved first, so one
    // that throws stops construction before the constructor runs.
    return newInstance(contextProvider.get(), workManagerProvider.get(), obvoDorLocallyProvider.get(), obvoDorCrashlyticsProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static RecordingWorkManger_Factory create(Provider<Context> contextProvider,
      Provider<WorkManager> workManagerProvider, Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new RecordingWorkManger_Factory(contextProvider, workManagerProvider, obvoDorLocallyProvider, obvoDorCrashlyticsProvider, externalCoroutineScopeProvider);
  }

  // Builds the object directly from values already in hand, without any providers. Arguments are
  // passed in constructor order.
  public static RecordingWorkManger newInstance(Context context, WorkManager workManager,
      ObvoDorLocally obvoDorLocally, ObvoDorCrashlytics obvoDorCrashlytics,
      CoroutineScope externalCoroutineScope) {
    return new RecordingWorkManger(context, workManager, obvoDorLocally, obvoDorCrashlytics, externalCoroutineScope);
  }
}
