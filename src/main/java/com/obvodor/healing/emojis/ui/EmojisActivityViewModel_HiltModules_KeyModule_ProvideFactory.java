/*
 * Wraps KeyModule's constant true in a Factory, so the EmojisActivityViewModel key-set entry can
 * be requested like a normal dependency. The factory has no fields. create() returns a single
 * shared instance held in a nested class rather than building a new one each time, and get()
 * simply forwards to the static provide().
 */
package com.obvodor.healing.emojis.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmojisActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmojisActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory is stateless, handing every caller the same instance changes no
    // behaviour.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return EmojisActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder is loaded on first use of instance(), and the JVM runs this initializer once, so
     * all callers see the same factory.
     */
    private static final EmojisActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmojisActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EmojisActivityViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
