/*
 * Sets the crashlytics dependency on an ObvoDorMediaPlayer that already exists, taking it from a
 * provider when injection runs rather than when the player is built. The static setter lets
 * component wiring assign the field without needing an injector instance.
 */
package com.obvodor.healing.mediaplayer;

import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector that fills the crashlytics field of a ObvoDorMediaPlayer after it has
 * been constructed, since that field is injected by member rather than through a constructor.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ObvoDorMediaPlayer_MembersInjector implements MembersInjector<ObvoDorMediaPlayer> {
    private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

    public ObvoDorMediaPlayer_MembersInjector(
            Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
        this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    }

    public static MembersInjector<ObvoDorMediaPlayer> create(
            Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
        return new ObvoDorMediaPlayer_MembersInjector(obvoDorCrashlyticsProvider);
    }

    @Override
    public void injectMembers(ObvoDorMediaPlayer instance) {
        // Asks the provider once for each injected instance, so each player gets whatever that
        // binding yields at that moment.
        injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    }

    @InjectedFieldSignature("com.obvodor.healing.mediaplayer.ObvoDorMediaPlayer.obvoDorCrashlytics")
    public static void injectObvoDorCrashlytics(ObvoDorMediaPlayer instance,
                                               ObvoDorCrashlytics obvoDorCrashlytics) {
        // This writes the field directly, so the field must stay non-private and visible from this
        // package; code in the player's constructor runs before this assignment and sees the field
        // unset.
        instance.obvoDorCrashlytics = obvoDorCrashlytics;
    }
}
