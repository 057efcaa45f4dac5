/*
 * Turns KeyModule.provide for SessionUserKYCViewModel into a Dagger Factory of Boolean, so the
 * component can read the key-set entry. Because it has no state, create hands back one shared
 * instance from InstanceHolder. Both get and the static provide end in the module's method, which
 * returns true.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SessionUserKYCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide is boxed to Boolean to meet Factory's generic type.
    return provide();
  }

  public static SessionUserKYCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SessionUserKYCViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once and lazily, on the first call to
   * getInstance.
   */
  public static final class InstanceHolder {
    private static final SessionUserKYCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionUserKYCViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SessionUserKYCViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
