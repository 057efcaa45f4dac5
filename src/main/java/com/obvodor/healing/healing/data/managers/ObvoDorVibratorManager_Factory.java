/*
 * Lets Dagger obtain ObvoDorVibratorManager without knowing how the Vibrator is obtained. The
 * factory holds only a Provider<Vibrator>, asks it for a value when get() runs, and then delegates
 * construction to newInstance.
 */
package com.obvodor.healing.healing.data.managers;

import android.os.Vibrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ObvoDorVibratorManager around an Android Vibrator supplied by a provider; every get() call
 * creates a new wrapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorVibratorManager_Factory implements Factory<ObvoDorVibratorManager> {
  private final Provider<Vibrator> vibratorProvider;

  public ObvoDorVibratorManager_Factory(Provider<Vibrator> vibratorProvider) {
    this.vibratorProvider = vibratorProvider;
  }

  @Override
  public ObvoDorVibratorManager get() {
    // Whatever the provider returns at this moment is passed through unchanged, and the factory
    // adds no checks.
    return newInstance(vibratorProvider.get());
  }

  public static ObvoDorVibratorManager_Factory create(Provider<Vibrator> vibratorProvider) {
    return new ObvoDorVibratorManager_Factory(vibratorProvider);
  }

  public static ObvoDorVibratorManager newInstance(Vibrator vibrator) {
    return new ObvoDorVibratorManager(vibrator);
  }
}
