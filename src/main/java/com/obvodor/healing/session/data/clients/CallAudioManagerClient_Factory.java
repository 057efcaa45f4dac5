/*
 * Builds CallAudioManagerClient objects from two providers, one for the vibrator manager and one
 * for the call audio manager. create only wraps the providers. get resolves both and hands them to
 * newInstance, which is the only place the constructor is called here, so a constructor change
 * means updating newInstance and get together.
 */
package com.obvodor.healing.session.data.clients;

import com.obvodor.healing.call.data.audio.CallAudioManager;
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CallAudioManagerClient_Factory implements Factory<CallAudioManagerClient> {
    private final Provider<ObvoDorVibratorManager> vibratorManagerProvider;

    private final Provider<CallAudioManager> callAudioManagerProvider;

    public CallAudioManagerClient_Factory(Provider<ObvoDorVibratorManager> vibratorManagerProvider,
                                          Provider<CallAudioManager> callAudioManagerProvider) {
        this.vibratorManagerProvider = vibratorManagerProvider;
        this.callAudioManagerProvider = callAudioManagerProvider;
    }

    @Override
    public CallAudioManagerClient get() {
        // Both providers are asked on every call and newInstance always runs the constructor, so
        // get never returns a cached client.
        return newInstance(vibratorManagerProvider.get(), callAudioManagerProvider.get());
    }

    public static CallAudioManagerClient_Factory create(
            Provider<ObvoDorVibratorManager> vibratorManagerProvider,
            Provider<CallAudioManager> callAudioManagerProvider) {
        return new CallAudioManagerClient_Factory(vibratorManagerProvider, callAudioManagerProvider);
    }

    public static CallAudioManagerClient newInstance(ObvoDorVibratorManager vibratorManager,
                                                     CallAudioManager callAudioManager) {
        return new CallAudioManagerClient(vibratorManager, callAudioManager);
    }
}
