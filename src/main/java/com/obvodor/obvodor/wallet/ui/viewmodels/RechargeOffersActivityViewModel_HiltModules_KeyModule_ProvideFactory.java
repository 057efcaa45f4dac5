/*
 * Stateless Dagger factory for the boolean that marks RechargeOffersActivityViewModel in Hilt's
 * view model key set; get() returns the value of
 * RechargeOffersActivityViewModel_HiltModules.KeyModule.provide.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RechargeOffersActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing to Boolean happens here because Factory is generic over object types.
    return provide();
  }

  // Always returns the same shared instance, since the factory carries no per-call state.
  public static RechargeOffersActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RechargeOffersActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RechargeOffersActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeOffersActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
