/*
 * Exposes InboxHealeeNicknameViewModel_HiltModules.KeyModule.provide as a Dagger Factory of
 * Boolean under the HiltViewModelMap.KeySet qualifier. The class has no fields, so create returns
 * the one shared instance in InstanceHolder, which the JVM builds on first access. Both get and
 * the static provide return whatever KeyModule.provide returns.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InboxHealeeNicknameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory of Boolean.
    return provide();
  }

  public static InboxHealeeNicknameViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InboxHealeeNicknameViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxHealeeNicknameViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holding the instance in a nested class delays its creation until InstanceHolder is first
     * used.
     */
    private static final InboxHealeeNicknameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxHealeeNicknameViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InboxHealeeNicknameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
