/*
 * Supplies the key-set marker value for RechargeOffersFragmentViewModel through a Factory<Boolean>
 * with no dependencies: create() returns one shared instance kept in a nested holder class, and
 * get() boxes whatever the module's static provide() returns, so every call yields the same value.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RechargeOffersFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RechargeOffersFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RechargeOffersFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call, because the holder class is initialized only when
     * INSTANCE is first read.
     */
    private static final RechargeOffersFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeOffersFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
