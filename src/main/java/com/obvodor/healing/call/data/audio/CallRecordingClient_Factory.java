/*
 * Builds CallRecordingClient objects from injected services plus values known only at call time.
 * The three providers supply the context, crash reporter and upload work manager, while sessionKey
 * and inSessionUserType come from the caller of get. CallRecordingClient_Factory_Impl puts this
 * class behind CallRecordingClient.Factory.
 */
package com.obvodor.healing.call.data.audio;

import android.content.Context;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.healing.healing.data.enums.InSessionUserType;
import com.obvodor.healing.worker.UploadFileWorkManger;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallRecordingClient_Factory {
  // The qualifier metadata on the class marks this Context as the application-context binding.
  private final Provider<Context> contextProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<UploadFileWorkManger> recordingWorkManagerProvider;

  public CallRecordingClient_Factory(Provider<Context> contextProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UploadFileWorkManger> recordingWorkManagerProvider) {
    this.contextProvider = contextProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.recordingWorkManagerProvider = recordingWorkManagerProvider;
  }

  // Each call asks all three providers again before constructing, so whether clients share a
  // service depends on that service's own binding.
  public CallRecordingClient get(String sessionKey, InSessionUserType inSessionUserType) {
    return newInstance(contextProvider.get(), obvoDorCrashlyticsProvider.get(), recordingWorkManagerProvider.get(), sessionKey, inSessionUserType);
  }

  public static CallRecordingClient_Factory create(Provider<Context> contextProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UploadFileWorkManger> recordingWorkManagerProvider) {
    return new CallRecordingClient_Factory(contextProvider, obvoDorCrashlyticsProvider, recordingWorkManagerProvider);
  }

  // Static path that skips the providers; every argument is passed directly, in constructor order.
  public static CallRecordingClient newInstance(Context context,
      ObvoDorCrashlytics obvoDorCrashlytics, UploadFileWorkManger recordingWorkManager,
      String sessionKey, InSessionUserType inSessionUserType) {
    return new CallRecordingClient(context, obvoDorCrashlytics, recordingWorkManager, sessionKey, inSessionUserType);
  }
}
