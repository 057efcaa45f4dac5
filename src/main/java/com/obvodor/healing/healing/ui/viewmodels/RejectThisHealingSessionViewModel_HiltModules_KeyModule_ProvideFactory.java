/*
 * Exposes the key-set entry for RejectThisHealingSessionViewModel as a Dagger Factory of Boolean.
 * get and the static provide both lead to KeyModule.provide, so the value is always true. The
 * factory has no fields, so create returns one shared instance kept in InstanceHolder instead of
 * allocating a new one.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RejectThisHealingSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to Boolean here.
    return provide();
  }

  public static RejectThisHealingSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RejectThisHealingSessionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily and exactly once, when this nested class is first loaded by
   * getInstance.
   */
  public static final class InstanceHolder {
    private static final RejectThisHealingSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectThisHealingSessionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RejectThisHealingSessionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
