/*
 * Wraps CustomerCallDialogFragmentViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>
 * tagged with the HiltViewModelMap.KeySet qualifier. create() always returns the single instance
 * held by InstanceHolder, and get() returns the boxed result of provide().
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerCallDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerCallDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static path gives the key value without needing a factory instance. get() delegates here.
   */
  public static boolean provide() {
    return CustomerCallDialogFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CustomerCallDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerCallDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
