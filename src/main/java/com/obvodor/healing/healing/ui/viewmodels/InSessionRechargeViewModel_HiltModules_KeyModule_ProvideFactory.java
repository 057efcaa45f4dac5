/*
 * Exposes the key-set marker for InSessionRechargeViewModel as a Factory, taking its Boolean value
 * from InSessionRechargeViewModel_HiltModules.KeyModule.provide. The factory holds no state, so
 * create() returns a single shared instance.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InSessionRechargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InSessionRechargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return InSessionRechargeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: built once, when the JVM initialises InstanceHolder on the first instance()
     * call.
     */
    private static final InSessionRechargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InSessionRechargeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InSessionRechargeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
