/*
 * Creates CallAudioManagerClient objects around an Android AudioManager. The factory keeps a
 * provider, and get() fetches an AudioManager from it on each call and passes it to newInstance,
 * which runs the constructor. create() just wraps the provider, and the static newInstance lets a
 * caller that already holds an AudioManager skip the provider entirely.
 */
package com.obvodor.healing.call.data.audio;

import android.media.AudioManager;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CallAudioManagerClient_Factory implements Factory<CallAudioManagerClient> {
  private final Provider<AudioManager> audioManagerProvider;

  public CallAudioManagerClient_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public CallAudioManagerClient get() {
    return newInstance(audioManagerProvider.get());
  }

  public static CallAudioManagerClient_Factory create(
      Provider<AudioManager> audioManagerProvider) {
    return new CallAudioManagerClient_Factory(audioManagerProvider);
  }

  public static CallAudioManagerClient newInstance(AudioManager audioManager) {
    return new CallAudioManagerClient(audioManager);
  }
}
