/*
 * Presents NotifyMeDialogViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> for the
 * key-set map entry of NotifyMeDialogViewModel. The factory has no fields, so a single lazily
 * built instance is shared.
 */
package com.obvodor.userprofile.ui.viewmodels;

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
    "KotlinInternalInJava"
})
public final class NotifyMeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotifyMeDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call hands back the same holder instance.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NotifyMeDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder. JVM class initialization ensures exactly one
     * instance even under concurrent first calls.
     */
    private static final NotifyMeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotifyMeDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NotifyMeDialogViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
