/*
 * Factory wrapper around KeyModule.provide for ChangeChargeRateViewModel; the qualifier metadata
 * ties it to the HiltViewModelMap.KeySet binding, and create always returns one shared instance.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ChangeChargeRateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide; since it is always true, each call returns the same
    // Boolean.TRUE.
    return provide();
  }

  public static ChangeChargeRateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeChargeRateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ChangeChargeRateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeChargeRateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
