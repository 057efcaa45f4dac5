/*
 * Returns the KeySet marker for CancelThisSessionDialogViewModel by forwarding to
 * KeyModule.provide, so get() always yields true, boxed as a Boolean. The factory has no fields,
 * so create() hands out one shared instance.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CancelThisSessionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancelThisSessionDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CancelThisSessionDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialised on the first instance() call.
     */
    private static final CancelThisSessionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelThisSessionDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CancelThisSessionDialogViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
