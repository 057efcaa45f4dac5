/*
 * Supplies the key-set marker value for ThisUserWalletTransactionsViewModel as a Factory<Boolean>
 * with no dependencies. create() returns one shared instance from a nested holder class, and get()
 * boxes whatever the module's static provide() returns, so callers get the same value on every
 * call.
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
public final class ThisUserWalletTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThisUserWalletTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThisUserWalletTransactionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create() call, since the holder class is initialized only when first
     * used.
     */
    private static final ThisUserWalletTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThisUserWalletTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
