/*
 * Presents KeyModule.provide for UserNicknameViewModel through Dagger's Factory interface, so the
 * component can fetch that key-set entry. The factory is stateless, so create returns one instance
 * shared through InstanceHolder. get delegates through the static provide to the module and yields
 * true.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserNicknameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static UserNicknameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UserNicknameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily, once, by class initialization, which the JVM keeps thread-safe.
   */
  public static final class InstanceHolder {
    private static final UserNicknameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserNicknameViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UserNicknameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
