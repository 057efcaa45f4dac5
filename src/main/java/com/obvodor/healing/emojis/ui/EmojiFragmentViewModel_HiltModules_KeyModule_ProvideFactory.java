/*
 * Exposes KeyModule's constant true as a Factory, so the key-set entry for EmojiFragmentViewModel
 * is wired like any other dependency. The factory holds no state. create() therefore returns one
 * shared instance from a holder class instead of allocating a new factory on each call.
 */
package com.obvodor.healing.emojis.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmojiFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide(), so both the instance path and static callers reach the
    // same module method.
    return provide();
  }

  public static EmojiFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return EmojiFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only on the first call to instance(), under the JVM's
   * class-initialization lock, so INSTANCE is created exactly once.
   */
  public static final class InstanceHolder {
    private static final EmojiFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmojiFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EmojiFragmentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
