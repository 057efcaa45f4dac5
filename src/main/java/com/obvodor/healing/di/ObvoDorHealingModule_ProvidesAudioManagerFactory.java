/*
 * Yields an AudioManager by taking a Context from its provider and passing it to
 * ObvoDorHealingModule.INSTANCE.providesAudioManager, then rejecting null.
 */
package com.obvodor.healing.di;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: with no scope recorded, every get() reaches the module again.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObvoDorHealingModule_ProvidesAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public ObvoDorHealingModule_ProvidesAudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // The Context provider is resolved on each call, not at construction.
    return providesAudioManager(contextProvider.get());
  }

  public static ObvoDorHealingModule_ProvidesAudioManagerFactory create(
      Provider<Context> contextProvider) {
    return new ObvoDorHealingModule_ProvidesAudioManagerFactory(contextProvider);
  }

  public static AudioManager providesAudioManager(Context context) {
    // Throws NullPointerException instead of returning a null AudioManager when the module gives
    // none.
    return Preconditions.checkNotNullFromProvides(ObvoDorHealingModule.INSTANCE.providesAudioManager(context));
  }
}
