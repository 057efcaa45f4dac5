/*
 * Fills four fields of an InfoVideoForNewUserDialog: analytics, crash reporting and two Media3
 * media-source factories. The constructor or create keeps one provider per field. injectMembers
 * resolves the providers in declaration order and passes each value to a static setter, which
 * writes the dialog's field directly. Two factory types are bound separately, so the dialog
 * receives both a ProgressiveMediaSource.Factory and a general MediaSource.Factory, each from its
 * own binding.
 */
package com.obvodor.userprofile.ui.dialogs;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InfoVideoForNewUserDialog_MembersInjector implements MembersInjector<InfoVideoForNewUserDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  // Bound to the concrete ProgressiveMediaSource.Factory type, which is a separate Dagger key from
  // the MediaSource.Factory interface below.
  private final Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider;

  // Looked up under the MediaSource.Factory interface key, so the object it returns depends on
  // what the module binds for that interface.
  private final Provider<MediaSource.Factory> mediaSourceFactoryProvider;

  public InfoVideoForNewUserDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider,
      Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.progressiveMediaSourceFactoryProvider = progressiveMediaSourceFactoryProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
  }

  public static MembersInjector<InfoVideoForNewUserDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider,
      Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    return new InfoVideoForNewUserDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, progressiveMediaSourceFactoryProvider, mediaSourceFactoryProvider);
  }

  // Order is analytics, crashlytics, progressive factory, then media-source factory; an exception
  // from any get stops injection and leaves the later fields unset.
  @Override
  public void injectMembers(InfoVideoForNewUserDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectProgressiveMediaSourceFactory(instance, progressiveMediaSourceFactoryProvider.get());
    injectMediaSourceFactory(instance, mediaSourceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.InfoVideoForNewUserDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(InfoVideoForNewUserDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.InfoVideoForNewUserDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(InfoVideoForNewUserDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  // The annotation ties this setter to the named field, which must be non-private and in this
  // package because the assignment is direct.
  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.InfoVideoForNewUserDialog.progressiveMediaSourceFactory")
  public static void injectProgressiveMediaSourceFactory(InfoVideoForNewUserDialog instance,
      ProgressiveMediaSource.Factory progressiveMediaSourceFactory) {
    instance.progressiveMediaSourceFactory = progressiveMediaSourceFactory;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.InfoVideoForNewUserDialog.mediaSourceFactory")
  public static void injectMediaSourceFactory(InfoVideoForNewUserDialog instance,
      MediaSource.Factory mediaSourceFactory) {
    instance.mediaSourceFactory = mediaSourceFactory;
  }
}
