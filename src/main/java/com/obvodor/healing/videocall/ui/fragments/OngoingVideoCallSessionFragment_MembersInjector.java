/*
 * Sets three injected fields of an OngoingVideoCallSessionFragment: analytics, crashlytics and the
 * system BluetoothManager. The constructor only stores the providers. Each injectMembers call
 * reads them once, in that order, and assigns each value through a public static setter that
 * writes the field directly. This class reuses none of the setters from other injectors.
 */
package com.obvodor.healing.videocall.ui.fragments;

import android.bluetooth.BluetoothManager;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OngoingVideoCallSessionFragment_MembersInjector implements MembersInjector<OngoingVideoCallSessionFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  /**
   * Holds the provider for the Android BluetoothManager; it is read on every injection, so the
   * fragment gets whatever instance the binding supplies at that time.
   */
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public OngoingVideoCallSessionFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  public static MembersInjector<OngoingVideoCallSessionFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    return new OngoingVideoCallSessionFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, bluetoothManagerProvider);
  }

  /**
   * The order is analytics, crashlytics, then Bluetooth; an exception from one provider leaves the
   * fields after it unassigned.
   */
  @Override
  public void injectMembers(OngoingVideoCallSessionFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.videocall.ui.fragments.OngoingVideoCallSessionFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(OngoingVideoCallSessionFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.healing.videocall.ui.fragments.OngoingVideoCallSessionFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(OngoingVideoCallSessionFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  /**
   * Writes the bluetoothManager field with no null check, so a null value from the binding is
   * stored as null.
   */
  @InjectedFieldSignature("com.obvodor.healing.videocall.ui.fragments.OngoingVideoCallSessionFragment.bluetoothManager")
  public static void injectBluetoothManager(OngoingVideoCallSessionFragment instance,
      BluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }
}
