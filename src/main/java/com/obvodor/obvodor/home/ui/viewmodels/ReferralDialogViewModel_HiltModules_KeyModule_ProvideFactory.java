/*
 * Supplies the Boolean entry that marks ReferralDialogViewModel in Hilt's view-model key set,
 * under the HiltViewModelMap.KeySet qualifier. Both get() and the static provide() return whatever
 * ReferralDialogViewModel_HiltModules.KeyModule.provide() returns, and create() hands out one
 * shared factory.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReferralDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ReferralDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The single instance is built when the JVM first initializes InstanceHolder, so create()
     * needs no locking and never allocates.
     */
    private static final ReferralDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ReferralDialogViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
