/*
 * Exposes DemoChatWindowDialogViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>
 * under the HiltViewModelMap.KeySet qualifier. Because KeyModule.provide() returns a constant,
 * get() always yields true. create() returns the one instance that InstanceHolder builds on first
 * access.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DemoChatWindowDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DemoChatWindowDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, and this method returns KeyModule.provide() directly.
   */
  public static boolean provide() {
    return DemoChatWindowDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final DemoChatWindowDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemoChatWindowDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
