/*
 * Exposes KeyModule.provide() as a Factory<Boolean> so the graph can obtain the key-set entry.
 * Holding no state, it hands out one shared instance through InstanceHolder.
 */
package com.obvodor.inbox.autoconnect.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AutoConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The true from provide() is autoboxed, so the result is always Boolean.TRUE.
    return provide();
  }

  public static AutoConnectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AutoConnectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first create() call, and Java class initialization makes that
   * happen exactly once, even across threads.
   */
  public static final class InstanceHolder {
    private static final AutoConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoConnectViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AutoConnectViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
