/*
 * Dagger factory for the Boolean that places UserPolicyDialogViewModel in Hilt's view-model key
 * set, as the qualifier on the class states. It keeps no state, so create() returns one shared
 * instance from InstanceHolder, while get() and provide() both call KeyModule.provide().
 */
package com.obvodor.content.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UserPolicyDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single instance lazily, on the first create() call, through JVM
   * class initialization.
   */
  public static final class InstanceHolder {
    private static final UserPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UserPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
