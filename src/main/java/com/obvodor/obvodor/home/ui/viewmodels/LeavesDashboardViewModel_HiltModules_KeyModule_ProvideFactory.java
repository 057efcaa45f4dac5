/*
 * Exposes, as a Dagger Factory of Boolean, the flag that
 * LeavesDashboardViewModel_HiltModules.KeyModule contributes to the Hilt view-model key set, which
 * is marked by the HiltViewModelMap.KeySet qualifier.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeavesDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is autoboxed to fit Factory<Boolean>.
    return provide();
  }

  public static LeavesDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance is returned on every create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeavesDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this nested class is first initialised, which happens on the first
   * create(), and the JVM performs that initialisation only once.
   */
  public static final class InstanceHolder {
    private static final LeavesDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeavesDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
