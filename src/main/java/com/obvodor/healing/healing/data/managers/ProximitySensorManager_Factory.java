/*
 * Builds ProximitySensorManager for Dagger from two Android framework classes, a SensorManager and
 * a PowerManager, each obtained from its own provider. The factory stores the providers and
 * resolves both only when get() is called. Each get() call constructs a new manager through
 * newInstance.
 */
package com.obvodor.healing.healing.data.managers;

import android.hardware.SensorManager;
import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProximitySensorManager_Factory implements Factory<ProximitySensorManager> {
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<PowerManager> powerManagerProvider;

  public ProximitySensorManager_Factory(Provider<SensorManager> sensorManagerProvider,
      Provider<PowerManager> powerManagerProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public ProximitySensorManager get() {
    // Arguments are evaluated left to right, so the SensorManager provider runs first, and this
    // order must match the ProximitySensorManager constructor.
    return newInstance(sensorManagerProvider.get(), powerManagerProvider.get());
  }

  public static ProximitySensorManager_Factory create(Provider<SensorManager> sensorManagerProvider,
      Provider<PowerManager> powerManagerProvider) {
    return new ProximitySensorManager_Factory(sensorManagerProvider, powerManagerProvider);
  }

  public static ProximitySensorManager newInstance(SensorManager sensorManager,
      PowerManager powerManager) {
    return new ProximitySensorManager(sensorManager, powerManager);
  }
}
