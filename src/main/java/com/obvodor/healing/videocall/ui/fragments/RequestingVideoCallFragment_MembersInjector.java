/*
 * Sets the analytics, crashlytics and BluetoothManager fields of a RequestingVideoCallFragment
 * from three stored providers. The constructor saves them without resolving them. injectMembers
 * reads each provider once per call, in constructor order, and assigns the values directly through
 * public static setters.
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
public final class RequestingVideoCallFragment_MembersInjector implements MembersInjector<RequestingVideoCallFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  /**
   * The third provider supplies the BluetoothManager; like the other two, it is resolved only
   * during injectMembers.
   */
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public RequestingVideoCallFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  public static MembersInjector<RequestingVideoCallFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    return new RequestingVideoCallFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, bluetoothManagerProvider);
  }

  /**
   * Fields are set in this fixed order; if a provider fails partway, earlier fields keep their new
   * values and later ones keep their previous values.
   */
  @Override
  public void injectMembers(RequestingVideoCallFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.videocall.ui.fragments.RequestingVideoCallFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(RequestingVideoCallFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.healing.videocall.ui.fragments.RequestingVideoCallFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(RequestingVideoCallFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  /**
   * Plain assignment to the fragment's bluetoothManager field, named in the annotation; the field
   * must remain accessible from this package.
   */
  @InjectedFieldSignature("com.obvodor.healing.videocall.ui.fragments.RequestingVideoCallFragment.bluetoothManager")
  public static void injectBluetoothManager(RequestingVideoCallFragment instance,
      BluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }
}
