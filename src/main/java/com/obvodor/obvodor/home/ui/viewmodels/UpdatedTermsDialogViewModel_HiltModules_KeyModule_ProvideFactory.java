/*
 * Supplies the Boolean that adds UpdatedTermsDialogViewModel to Hilt's view-model key set, under
 * the HiltViewModelMap.KeySet qualifier. get() and provide() both return what
 * UpdatedTermsDialogViewModel_HiltModules.KeyModule.provide() returns. create() gives the single
 * shared instance.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdatedTermsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdatedTermsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UpdatedTermsDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on the JVM's first access to InstanceHolder. Calling create() repeatedly is
     * therefore cheap and always yields the same object.
     */
    private static final UpdatedTermsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdatedTermsDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UpdatedTermsDialogViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
