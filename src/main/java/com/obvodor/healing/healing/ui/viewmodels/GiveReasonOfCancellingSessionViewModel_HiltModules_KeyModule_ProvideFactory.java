/*
 * Wraps KeyModule.provide for GiveReasonOfCancellingSessionViewModel so the key-set entry can be
 * obtained as a Factory, and get() returns true boxed as a Boolean. The factory has no fields, so
 * create() returns the one shared instance.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GiveReasonOfCancellingSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiveReasonOfCancellingSessionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return GiveReasonOfCancellingSessionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, when the instance() call first loads InstanceHolder.
     */
    private static final GiveReasonOfCancellingSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiveReasonOfCancellingSessionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GiveReasonOfCancellingSessionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
