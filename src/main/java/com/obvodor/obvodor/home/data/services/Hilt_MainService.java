/*
 * Base class for a lifecycle-aware service that lazily creates its ServiceComponentManager and
 * injects the service's fields when it starts. generatedComponent goes through componentManager,
 * which creates the manager once. inject casts that component to MainService_GeneratedInjector to
 * fill the fields.
 */
package com.obvodor.obvodor.home.data.services;

import androidx.annotation.CallSuper;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class the service extends so Hilt can inject fields before onCreate runs.
 */
public abstract class Hilt_MainService extends LifecycleService implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ServiceComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called under the lock the first time componentManager finds no manager; a subclass can
   * override it to supply another one.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked first read safe, and the
    // second check under the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This is a plain field, read and written in inject, which onCreate calls on the service's main
   * thread.
   */
  private boolean injected = false;

  public void inject() {
    // The flag makes injection happen at most once even if inject() is called again.
    if (!injected) {
      injected = true;
      ((MainService_GeneratedInjector) generatedComponent()).injectMainService(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection must run before super.onCreate() so fields are set before the base service starts
    // its work.
    inject();
    super.onCreate();
  }
}
