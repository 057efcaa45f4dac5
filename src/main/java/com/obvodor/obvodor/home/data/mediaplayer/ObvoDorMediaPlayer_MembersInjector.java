/*
 * Fills the crashlytics field of an ObvoDorMediaPlayer after the object already exists.
 * injectMembers asks the stored Provider for an ObvoDorCrashlytics and hands it to the static
 * setter, which assigns the field directly.
 */
package com.obvodor.obvodor.home.data.mediaplayer;

import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ObvoDorMediaPlayer_MembersInjector implements MembersInjector<ObvoDorMediaPlayer> {
  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ObvoDorMediaPlayer_MembersInjector(Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<ObvoDorMediaPlayer> create(
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ObvoDorMediaPlayer_MembersInjector(obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(ObvoDorMediaPlayer instance) {
    // Each call asks the provider again, so whether two players share one ObvoDorCrashlytics
    // depends on how that provider is scoped.
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.mediaplayer.ObvoDorMediaPlayer.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ObvoDorMediaPlayer instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    // This is a direct field write, so the field must be visible from this package for the class
    // to compile.
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
