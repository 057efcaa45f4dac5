/*
 * Dagger factory that yields the boolean key-set entry for ConfirmUpiDetailsViewModel by
 * delegating to KeyModule.provide. It holds no state, so one shared instance serves every caller.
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
public final class ConfirmUpiDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmUpiDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmUpiDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM creates INSTANCE lazily and thread-safely the first time create()
  // touches this class.
  public static final class InstanceHolder {
    private static final ConfirmUpiDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmUpiDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
