/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier. The class holds no state, so create returns the single shared instance in
 * InstanceHolder, which the JVM builds on first access. Both get and the static provide return
 * KeyModule.provide, which is true.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InboxCameraFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory of Boolean.
    return provide();
  }

  public static InboxCameraFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InboxCameraFragmentViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxCameraFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final InboxCameraFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxCameraFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InboxCameraFragmentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
