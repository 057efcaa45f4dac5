/*
 * Base class for SessionNotificationEventReceiver that runs Hilt injection once, on the first
 * onReceive. It gets the singleton component from the received Context and casts it to
 * SessionNotificationEventReceiver_GeneratedInjector.
 */
package com.obvodor.obvodor.home.data.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_SessionNotificationEventReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Double-checked: the unlocked read skips the monitor once injection is done, and the second
   * read inside the lock stops two racing broadcasts from both injecting.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          SessionNotificationEventReceiver_GeneratedInjector injector = (SessionNotificationEventReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          injector.injectSessionNotificationEventReceiver(UnsafeCasts.<SessionNotificationEventReceiver>unsafeCast(this));
          // The flag flips only after the injector returns, so a failed injection is retried on a
          // later broadcast.
          injected = true;
        }
      }
    }
  }

  /**
   * Subclasses must call super.onReceive before touching sessionRepository or obvoDorAnalytics,
   * which stay null until this runs.
   */
  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
