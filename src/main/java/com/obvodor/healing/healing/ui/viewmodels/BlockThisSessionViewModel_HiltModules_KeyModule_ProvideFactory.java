/*
 * Supplies the Boolean marker for BlockThisSessionViewModel's key-set entry by delegating to
 * KeyModule.provide, which returns true. The factory holds no state, so create() hands back one
 * shared instance.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BlockThisSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlockThisSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return BlockThisSessionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, when it first initialises this nested class on the
   * first instance() call, so no locking is needed.
   */
  public static final class InstanceHolder {
    private static final BlockThisSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockThisSessionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BlockThisSessionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
