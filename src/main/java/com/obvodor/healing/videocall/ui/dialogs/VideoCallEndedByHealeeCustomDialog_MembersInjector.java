/*
 * Sets the two injected fields of a VideoCallEndedByHealeeCustomDialog, analytics and crashlytics,
 * from stored providers. injectMembers reads each provider once per call, analytics first, and
 * passes the value to a static setter that assigns the field directly. Those setters are public
 * and static, so other injectors can reuse them on the same dialog.
 */
package com.obvodor.healing.videocall.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoCallEndedByHealeeCustomDialog_MembersInjector implements MembersInjector<VideoCallEndedByHealeeCustomDialog> {
  /**
   * Providers are kept unresolved; a value is fetched only when injectMembers runs, so each
   * injection may receive whatever the provider returns at that moment.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public VideoCallEndedByHealeeCustomDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<VideoCallEndedByHealeeCustomDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new VideoCallEndedByHealeeCustomDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  /**
   * Analytics is assigned before crashlytics; if the first provider throws, the second field is
   * left unset.
   */
  @Override
  public void injectMembers(VideoCallEndedByHealeeCustomDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * Writes the dialog's analytics field by direct assignment, as the annotation's field signature
   * records; the field must stay reachable from this package.
   */
  @InjectedFieldSignature("com.obvodor.healing.videocall.ui.dialogs.VideoCallEndedByHealeeCustomDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(VideoCallEndedByHealeeCustomDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  /**
   * Same pattern for the crashlytics field: plain assignment with no check, so a null from the
   * provider is stored as null.
   */
  @InjectedFieldSignature("com.obvodor.healing.videocall.ui.dialogs.VideoCallEndedByHealeeCustomDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(VideoCallEndedByHealeeCustomDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
