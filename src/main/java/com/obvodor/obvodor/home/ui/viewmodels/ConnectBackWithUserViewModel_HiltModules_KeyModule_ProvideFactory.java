/*
 * Exposes ConnectBackWithUserViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> under
 * the HiltViewModelMap.KeySet qualifier. create() returns one shared instance kept in
 * InstanceHolder, and get() boxes whatever provide() returns.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectBackWithUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectBackWithUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so the same instance is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectBackWithUserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java class initialization, INSTANCE is built on the first access, which is the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final ConnectBackWithUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectBackWithUserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
