/*
 * Yields a BluetoothDeviceEventReceiver. get() resolves an application Context from its provider
 * and passes it to ObvoDorHealingModule.INSTANCE.providesBluetoothDeviceEventReceiver, whose
 * result must not be null.
 */
package com.obvodor.healing.di;

import android.content.Context;

import com.obvodor.healing.call.data.receivers.BluetoothDeviceEventReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so repeated get() calls each run the module method instead of sharing one
 * receiver.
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
public final class ObvoDorHealingModule_ProvidesBluetoothDeviceEventReceiverFactory implements Factory<BluetoothDeviceEventReceiver> {
  // Read only inside get(); constructing the factory touches no Context.
  private final Provider<Context> contextProvider;

  public ObvoDorHealingModule_ProvidesBluetoothDeviceEventReceiverFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothDeviceEventReceiver get() {
    return providesBluetoothDeviceEventReceiver(contextProvider.get());
  }

  public static ObvoDorHealingModule_ProvidesBluetoothDeviceEventReceiverFactory create(
      Provider<Context> contextProvider) {
    // Only wraps the provider; nothing is resolved yet.
    return new ObvoDorHealingModule_ProvidesBluetoothDeviceEventReceiverFactory(contextProvider);
  }

  public static BluetoothDeviceEventReceiver providesBluetoothDeviceEventReceiver(Context context) {
    // A null receiver from the module ends in NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ObvoDorHealingModule.INSTANCE.providesBluetoothDeviceEventReceiver(context));
  }
}
