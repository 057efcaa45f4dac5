/*
 * Exposes ExpertPolicyDialogViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> under
 * the HiltViewModelMap.KeySet qualifier. create() returns one shared instance built lazily in
 * InstanceHolder, and get() boxes the result of provide().
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExpertPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExpertPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExpertPolicyDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built during InstanceHolder's class initialization, which happens on the first create()
     * call.
     */
    private static final ExpertPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
