/*
 * Wraps KeyModule.provide in Dagger's Factory interface, so the component can fetch the key-set
 * entry for LowBalanceWarningPlayerViewModel like any other binding. The factory holds no state,
 * so create hands out the one shared instance from InstanceHolder. get passes through the static
 * provide to the module's method.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LowBalanceWarningPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean for the Factory contract.
    return provide();
  }

  public static LowBalanceWarningPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LowBalanceWarningPlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM builds INSTANCE once, on first use of InstanceHolder, and class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final LowBalanceWarningPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LowBalanceWarningPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LowBalanceWarningPlayerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
