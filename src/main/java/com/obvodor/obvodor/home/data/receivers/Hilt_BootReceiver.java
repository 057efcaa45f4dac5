/*
 * Base class for BootReceiver that fills its injected fields on the first onReceive. It uses
 * double-checked locking so that concurrent broadcasts inject at most once per receiver instance.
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
public abstract class Hilt_BootReceiver extends BroadcastReceiver {
  /**
   * Volatile so that the unlocked read in inject sees a true written by another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          BootReceiver_GeneratedInjector injector = (BootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          injector.injectBootReceiver(UnsafeCasts.<BootReceiver>unsafeCast(this));
          // Set only after the injector returns; if injection throws, the flag stays false and the
          // next onReceive tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
