/*
 * Supplies the key-set entry for SendThisStickerDialogViewModel by calling KeyModule.provide,
 * which returns true. With no state to keep, create returns one shared instance held in
 * InstanceHolder, and get boxes the result into a Boolean.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendThisStickerDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendThisStickerDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Static, so it can be called without a factory instance; the result is always true.
  public static boolean provide() {
    return SendThisStickerDialogViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when InstanceHolder is first initialized, which happens on the first create
  // call.
  public static final class InstanceHolder {
    private static final SendThisStickerDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendThisStickerDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SendThisStickerDialogViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
