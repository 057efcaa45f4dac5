/*
 * Yields a BluetoothManager: get() resolves a Context from its provider and passes it to
 * ObvoDorHealingModule.INSTANCE.providesBluetoothManager, with a null check on the result.
 */
package com.obvodor.healing.di;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata. The factory holds no instance, so each direct get()
 * reaches the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObvoDorHealingModule_ProvidesBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final Provider<Context> contextProvider;

  public ObvoDorHealingModule_ProvidesBluetoothManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    // Fetches the Context afresh on every call.
    return providesBluetoothManager(contextProvider.get());
  }

  public static ObvoDorHealingModule_ProvidesBluetoothManagerFactory create(
      Provider<Context> contextProvider) {
    return new ObvoDorHealingModule_ProvidesBluetoothManagerFactory(contextProvider);
  }

  public static BluetoothManager providesBluetoothManager(Context context) {
    // If the module returns null, NullPointerException is thrown rather than a null manager being
    // injected.
    return Preconditions.checkNotNullFromProvides(ObvoDorHealingModule.INSTANCE.providesBluetoothManager(context));
  }
}
