/*
 * Yields an AudioDeviceStateReceiver by resolving a Context from its provider and passing it to
 * ObvoDorHealingModule.INSTANCE.providesAudioDeviceStateReceiver, with a null check on the result.
 */
package com.obvodor.healing.di;

import android.content.Context;

import com.obvodor.healing.call.data.receivers.AudioDeviceStateReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means the binding is unscoped. Each get() asks the module again rather
 * than reusing one receiver.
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
public final class ObvoDorHealingModule_ProvidesAudioDeviceStateReceiverFactory implements Factory<AudioDeviceStateReceiver> {
  // Only an application-qualified Context feeds this factory, per the qualifier metadata.
  private final Provider<Context> contextProvider;

  public ObvoDorHealingModule_ProvidesAudioDeviceStateReceiverFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioDeviceStateReceiver get() {
    return providesAudioDeviceStateReceiver(contextProvider.get());
  }

  public static ObvoDorHealingModule_ProvidesAudioDeviceStateReceiverFactory create(
      Provider<Context> contextProvider) {
    return new ObvoDorHealingModule_ProvidesAudioDeviceStateReceiverFactory(contextProvider);
  }

  public static AudioDeviceStateReceiver providesAudioDeviceStateReceiver(Context context) {
    // A null receiver from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ObvoDorHealingModule.INSTANCE.providesAudioDeviceStateReceiver(context));
  }
}
