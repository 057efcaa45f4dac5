/*
 * Factory for the key-set entry of UpiAppsDialogViewModel. It always yields true through
 * KeyModule.provide(), and one shared instance is reached through create().
 */
package com.obvodor.payments.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpiAppsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpiAppsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call instead of allocating a new one.
    return InstanceHolder.getInstance();
  }
  public static boolean provide() {
    return UpiAppsDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialised on first access, so INSTANCE is built lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    private static final UpiAppsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpiAppsDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UpiAppsDialogViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
